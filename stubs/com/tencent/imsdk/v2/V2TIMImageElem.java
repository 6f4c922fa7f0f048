// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not shipped here: in-process bookkeeping, see V2TIMManager.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An image message's element. The local file stands for every size (original, thumb, large). */
public class V2TIMImageElem implements Serializable {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final ArrayList<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path, String uuid) {
        this.path = path;
        int w = 0, h = 0;
        int size = 0;
        try {
            File f = new File(path);
            size = (int) f.length();
            android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(path, o);
            w = Math.max(o.outWidth, 0);
            h = Math.max(o.outHeight, 0);
        } catch (Throwable ignored) {
        }
        // Each of the three entries gets the whole file's size, width, height and local path as
        // its url, unlike the Tencent IM SDK, where the thumb and large images are scaled copies
        // with server download URLs.
        for (int type = V2TIM_IMAGE_TYPE_ORIGIN; type <= V2TIM_IMAGE_TYPE_LARGE; type++) {
            imageList.add(new V2TIMImage(uuid + "_" + type, type, size, w, h, path));
        }
    }

    public String getPath() { return path; }

    public List<V2TIMImage> getImageList() { return imageList; }

    public static class V2TIMImage implements Serializable {
        private final String uuid;
        private final int type;
        private final int size;
        private final int width;
        private final int height;
        private final String url;

        V2TIMImage(String uuid, int type, int size, int width, int height, String url) {
            this.uuid = uuid;
            this.type = type;
            this.size = size;
            this.width = width;
            this.height = height;
            this.url = url;
        }

        public String getUUID() { return uuid; }

        public int getType() { return type; }

        public int getSize() { return size; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public String getUrl() { return url; }
    }
}
