#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes onto the class path, res to aapt), then makes R for the app's and
# the libraries' packages and the .ap_ that Robolectric reads, with Debian's aapt. Called by the build with the
# target folder. AAR resources get three mechanical fixes for aapt v1.
set -euo pipefail
T=$1; ROOT=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.telravex.module.user com.telravex.sdkbiz com.telravex.common com.telravex.common.base com.telravex.kernel com.telravex.address com.telravex.webview com.tencent.qcloud.tuikit.tuichat com.tencent.trtc.videocall"
unpack() { # aar, destination folder, class folder
  [ -d "$2" ] && return 0
  mkdir -p "$2" "$3" && (cd "$2" && jar xf "$1")
  case " $JETIFIED " in *" $(basename "$1" .aar) "*) jetify "$2/classes.jar";; esac
  for j in "$2"/classes.jar "$2"/libs/*.jar; do [ -f "$j" ] && (cd "$3" && jar xf "$j"); done
  return 0
}
# These AARs name support-library classes (ARouter, SmartRefreshLayout with its classic header and footer, Logger); as
# the Android build's jetifier does, their classes are pointed at androidx when unpacked (ARouter's compiler is
# published to target/repo as 1.5.2-jetified for kapt).
JETIFIED="arouter-api refresh-layout-kernel refresh-header-classics refresh-footer-classics refresh-drawable-paint logger"
jetify() { # class files or jars
  python3 - "$@" <<'PY'
import io, sys, zipfile
MAP = [('annotation/', 'androidx/annotation/'),
       ('design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
       ('design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
       ('v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
       ('v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
       ('v4/app/Fragment', 'androidx/fragment/app/Fragment'),
       ('v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
       ('v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
       ('v4/view/', 'androidx/core/view/'),
       ('v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
       ('v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]
PAIRS = [(('android/support/' + a).encode(), b.encode()) for a, b in MAP] + \
        [(('android.support.' + a).replace('/', '.').encode(), b.replace('/', '.').encode()) for a, b in MAP]
def fix(data):
    out, i = bytearray(data[:10]), 10
    n, k = int.from_bytes(data[8:10], 'big'), 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = int.from_bytes(data[i + 1:i + 3], 'big'); text = data[i + 3:i + 3 + ln]
            for a, b in PAIRS: text = text.replace(a, b)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text; i += 3 + ln
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out += data[i:i + 1 + size]; i += 1 + size
            if tag in (5, 6): k += 1
        k += 1
    return bytes(out + data[i:])
for path in sys.argv[1:]:
    if path.endswith('.class'):
        data = open(path, 'rb').read(); open(path, 'wb').write(fix(data))
    else:
        src = zipfile.ZipFile(path); buf = io.BytesIO(); dst = zipfile.ZipFile(buf, 'w', zipfile.ZIP_DEFLATED)
        for e in src.infolist():
            data = src.read(e); dst.writestr(e, fix(data) if e.filename.endswith('.class') else data)
        dst.close(); open(path, 'wb').write(buf.getvalue())
PY
}
for f in "$T"/aar/*.aar; do unpack "$f" "$T/aar/$(basename "$f" .aar)" "$T/classes"; done
if [ ! -f "$T/repo/.done" ]; then
  R="$T/repo/com/alibaba/arouter-compiler/1.5.2-jetified"; mkdir -p "$R"
  cp "$T/processor/arouter-compiler.jar" "$R/arouter-compiler-1.5.2-jetified.jar" && jetify "$R/arouter-compiler-1.5.2-jetified.jar"
  sed '0,/<version>1.5.2</s//<version>1.5.2-jetified</' "$T/processor/arouter-compiler.pom" > "$R/arouter-compiler-1.5.2-jetified.pom"
  touch "$T/repo/.done"
fi
for f in "$T"/aar-test/*.aar; do unpack "$f" "$T/aar-test/$(basename "$f" .aar)" "$T/test-classes"; done
args=(); pkgs=$APP_PACKAGES
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  fixed="$T/aar-res/$n"
  if [ ! -d "$fixed" ]; then
    mkdir -p "$fixed" && cp -r "$d/res" "$fixed/"
    find "$fixed/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$fixed/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  args+=(-S "$fixed/res")
  pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
AP="$T/resources.ap_"
if [ ! -f "$AP" ] || [ -n "$(find "$ROOT/src/main/res" "$ROOT/src/main/AndroidManifest.xml" "$ROOT/src/main/assets" "$T/aar-res" -newer "$AP" 2>/dev/null | head -1)" ]; then
  mkdir -p "$T/generated-sources/r"
  assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
  aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${args[@]}" \
    "${assets[@]}" -I "$FW" -J "$T/generated-sources/r" -F "$AP" --extra-packages "$(echo $pkgs | tr ' ' ':')"
fi
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$AP
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.telravex.smtm
PROPS
