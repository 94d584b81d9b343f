// Stand-in for BGAQRCode's encoder (cn.bingoogolapple:bga-qrcode-zxing, not served): the called members only, a
// small working encoder. QR code: byte mode, error correction H, versions 1-10, mask 0 (any mask is valid).
// Bar code: Code 128, code set B.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class QRCodeEncoder {

    private static final int[] ECC_PER_BLOCK = {0, 17, 28, 22, 16, 22, 28, 26, 26, 24, 28};
    private static final int[] BLOCKS = {0, 1, 1, 2, 4, 4, 4, 5, 6, 8, 8};
    private static final String[] CODE128 = {
            "212222", "222122", "222221", "121223", "121322", "131222", "122213", "122312", "132212", "221213",
            "221312", "231212", "112232", "122132", "122231", "113222", "123122", "123221", "223211", "221132",
            "221231", "213212", "223112", "312131", "311222", "321122", "321221", "312212", "322112", "322211",
            "212123", "212321", "232121", "111323", "131123", "131321", "112313", "132113", "132311", "211313",
            "231113", "231311", "112133", "112331", "132131", "113123", "113321", "133121", "313121", "211331",
            "231131", "213113", "213311", "213131", "311123", "311321", "331121", "312113", "312311", "332111",
            "314111", "221411", "431111", "111224", "111422", "121124", "121421", "141122", "141221", "112214",
            "112412", "122114", "122411", "142112", "142211", "241211", "221114", "413111", "241112", "134111",
            "111242", "121142", "121241", "114212", "124112", "124211", "411212", "421112", "421211", "212141",
            "214121", "412121", "111143", "111341", "131141", "114113", "114311", "411113", "411311", "113141",
            "114131", "311141", "411131", "211412", "211214", "211232", "2331112"};

    private QRCodeEncoder() {
    }

    /** A black-on-white QR code of size x size px; null when the content is empty or too long. */
    public static Bitmap syncEncodeQRCode(String content, int size) {
        boolean[][] modules = qrModules(content);
        if (modules == null) {
            return null;
        }
        int n = modules.length;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Each pixel takes the nearest module, so modules can differ by a pixel in width
                // when size is not a multiple of n, whereas ZXing scales by a whole factor and
                // pads the remainder with white.
                pixels[y * size + x] = modules[y * n / size][x * n / size] ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /** A Code 128 bar code of width x height px; textSize is the caption size (0: no caption, the only use). */
    public static Bitmap syncEncodeBarcode(String content, int width, int height, int textSize) {
        boolean[] bars = code128Modules(content);
        if (bars == null) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int x = 0; x < width; x++) {
            int color = bars[x * bars.length / width] ? Color.BLACK : Color.WHITE;
            for (int y = 0; y < height; y++) {
                pixels[y * width + x] = color;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Bars (true) and spaces of the Code 128 B symbol: start, data, check, stop; null for empty or non-ASCII text. */
    static boolean[] code128Modules(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        // Every character uses code set B, so a run of digits takes one symbol per digit here;
        // ZXing's Code 128 writer switches to code set C for such runs and gives a shorter symbol.
        StringBuilder widths = new StringBuilder(CODE128[104]);
        int check = 104;
        for (int i = 0; i < content.length(); i++) {
            int value = content.charAt(i) - 32;
            if (value < 0 || value > 95) {
                return null;
            }
            widths.append(CODE128[value]);
            check += (i + 1) * value;
        }
        widths.append(CODE128[check % 103]).append(CODE128[106]);
        int total = 0;
        for (int i = 0; i < widths.length(); i++) {
            total += widths.charAt(i) - '0';
        }
        boolean[] bars = new boolean[total];
        for (int i = 0, at = 0; i < widths.length(); i++) {
            int w = widths.charAt(i) - '0';
            Arrays.fill(bars, at, at + w, i % 2 == 0);
            at += w;
        }
        return bars;
    }

    /** The dark modules [row][column] of the QR symbol; null for empty content or more than version 10 holds. */
    static boolean[][] qrModules(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        byte[] text = content.getBytes(StandardCharsets.UTF_8);
        for (int version = 1; version < ECC_PER_BLOCK.length; version++) {
            int raw = rawModules(version) / 8;
            int dataCodewords = raw - ECC_PER_BLOCK[version] * BLOCKS[version];
            int countBits = version < 10 ? 8 : 16;
            if (4 + countBits + text.length * 8 <= dataCodewords * 8) {
                return new Symbol(version).draw(interleave(version, data(text, countBits, dataCodewords)));
            }
        }
        // Content that needs version 11 or more gives null here, while ZXing, which the library
        // uses, encodes up to version 40.
        return null;
    }

    private static byte[] data(byte[] text, int countBits, int dataCodewords) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long bits = 0b0100L << countBits | text.length;
        int pending = 4 + countBits;
        for (byte b : text) {
            bits = bits << 8 | (b & 0xFF);
            pending += 8;
            while (pending >= 8) {
                out.write((int) (bits >>> (pending - 8)));
                pending -= 8;
            }
        }
        if (pending > 0) {
            out.write((int) (bits << (8 - pending)));
        } else if (out.size() < dataCodewords) {
            out.write(0); // terminator
        }
        for (int pad = 0xEC; out.size() < dataCodewords; pad ^= 0xEC ^ 0x11) {
            out.write(pad);
        }
        return out.toByteArray();
    }

    private static byte[] interleave(int version, byte[] data) {
        int blocks = BLOCKS[version], ecc = ECC_PER_BLOCK[version], raw = rawModules(version) / 8;
        int shortBlocks = blocks - raw % blocks, shortLength = raw / blocks;
        byte[] divisor = divisor(ecc);
        byte[][] all = new byte[blocks][];
        for (int i = 0, k = 0; i < blocks; i++) {
            byte[] part = Arrays.copyOfRange(data, k, k + shortLength - ecc + (i < shortBlocks ? 0 : 1));
            k += part.length;
            byte[] block = Arrays.copyOf(part, shortLength + 1);
            System.arraycopy(remainder(part, divisor), 0, block, block.length - ecc, ecc);
            all[i] = block;
        }
        byte[] result = new byte[raw];
        for (int i = 0, k = 0; i < all[0].length; i++) {
            for (int j = 0; j < blocks; j++) {
                if (i != shortLength - ecc || j >= shortBlocks) {
                    result[k++] = all[j][i];
                }
            }
        }
        return result;
    }

    private static int rawModules(int version) {
        int result = (16 * version + 128) * version + 64;
        if (version >= 2) {
            int align = version / 7 + 2;
            result -= (25 * align - 10) * align - 55;
            if (version >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    private static byte[] divisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) multiply(result[j] & 0xFF, root);
                if (j + 1 < degree) {
                    result[j] ^= result[j + 1];
                }
            }
            root = multiply(root, 0x02);
        }
        return result;
    }

    private static byte[] remainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) multiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    private static int multiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    /** One symbol being drawn: function patterns first, then the codewords, mask 0 and the format bits. */
    private static final class Symbol {
        private final int version;
        private final int size;
        private final boolean[][] dark;
        private final boolean[][] function;

        Symbol(int version) {
            this.version = version;
            size = version * 4 + 17;
            dark = new boolean[size][size];
            function = new boolean[size][size];
        }

        boolean[][] draw(byte[] codewords) {
            for (int i = 0; i < size; i++) {
                set(6, i, i % 2 == 0);
                set(i, 6, i % 2 == 0);
            }
            finder(3, 3);
            finder(size - 4, 3);
            finder(3, size - 4);
            int[] align = alignmentPositions();
            for (int i = 0; i < align.length; i++) {
                for (int j = 0; j < align.length; j++) {
                    boolean corner = i == 0 && j == 0 || i == 0 && j == align.length - 1 || i == align.length - 1 && j == 0;
                    if (!corner) {
                        for (int dy = -2; dy <= 2; dy++) {
                            for (int dx = -2; dx <= 2; dx++) {
                                set(align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                            }
                        }
                    }
                }
            }
            format();
            if (version >= 7) {
                int rem = version;
                for (int i = 0; i < 12; i++) {
                    rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
                }
                long bits = (long) version << 12 | rem;
                for (int i = 0; i < 18; i++) {
                    boolean bit = (bits >>> i & 1) != 0;
                    set(size - 11 + i % 3, i / 3, bit);
                    set(i / 3, size - 11 + i % 3, bit);
                }
            }
            int i = 0;
            for (int right = size - 1; right >= 1; right -= 2) {
                if (right == 6) {
                    right = 5;
                }
                for (int vert = 0; vert < size; vert++) {
                    for (int j = 0; j < 2; j++) {
                        int x = right - j;
                        int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                        if (!function[y][x] && i < codewords.length * 8) {
                            dark[y][x] = (codewords[i >>> 3] >>> (7 - (i & 7)) & 1) != 0;
                            i++;
                        }
                    }
                }
            }
            // Mask 0 is applied without scoring the other patterns, so the modules can differ from
            // ZXing's, which picks the mask with the lowest penalty; both decode to the same
            // content.
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (!function[y][x] && (x + y) % 2 == 0) {
                        dark[y][x] = !dark[y][x];
                    }
                }
            }
            format();
            return dark;
        }

        /** Format bits of error correction H (2) with mask 0. */
        private void format() {
            int data = 2 << 3;
            int rem = data;
            for (int i = 0; i < 10; i++) {
                rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            }
            int bits = (data << 10 | rem) ^ 0x5412;
            for (int i = 0; i <= 5; i++) {
                set(8, i, bit(bits, i));
            }
            set(8, 7, bit(bits, 6));
            set(8, 8, bit(bits, 7));
            set(7, 8, bit(bits, 8));
            for (int i = 9; i < 15; i++) {
                set(14 - i, 8, bit(bits, i));
            }
            for (int i = 0; i < 8; i++) {
                set(size - 1 - i, 8, bit(bits, i));
            }
            for (int i = 8; i < 15; i++) {
                set(8, size - 15 + i, bit(bits, i));
            }
            set(8, size - 8, true);
        }

        private void finder(int x, int y) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    if (x + dx >= 0 && x + dx < size && y + dy >= 0 && y + dy < size) {
                        set(x + dx, y + dy, dist != 2 && dist != 4);
                    }
                }
            }
        }

        private int[] alignmentPositions() {
            if (version == 1) {
                return new int[0];
            }
            int count = version / 7 + 2;
            int step = (version * 4 + count * 2 + 1) / (count * 2 - 2) * 2;
            int[] result = new int[count];
            result[0] = 6;
            for (int i = count - 1, pos = size - 7; i >= 1; i--, pos -= step) {
                result[i] = pos;
            }
            return result;
        }

        private void set(int x, int y, boolean isDark) {
            dark[y][x] = isDark;
            function[y][x] = true;
        }

        private static boolean bit(int x, int i) {
            return (x >>> i & 1) != 0;
        }
    }
}
