// Stand-in for BigImageViewPro's ImagePreview (com.github.SherlockGougou:BigImageViewPro, not served): keeps the
// images and the index it is asked to show; start() opens no viewer (there is none without the library).
package cc.shinichi.library;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();
    private boolean showDownButton = true;
    private boolean started;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<>() : imageList;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        // The flag is stored but nothing reads it, whereas BigImageViewPro uses it to show or hide
        // the download button in its preview.
        this.showDownButton = showDownButton;
        return this;
    }

    public void start() {
        started = context != null && !imageList.isEmpty();
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return index;
    }

    public boolean isStarted() {
        return started;
    }
}
