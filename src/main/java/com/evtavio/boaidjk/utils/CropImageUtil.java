/*
 * Gets a head image by camera, gallery or in-app crop and reports each result as a file path in
 * the app cache directory. takePhoto and openAlbum start system activities with their own request
 * codes, and the host activity must pass its results to onActivityResult. That method saves the
 * camera thumbnail or copies the picked image, then calls the listener. cropPicture reports to the
 * listener stored by the most recent onActivityResult call.
 */
package com.evtavio.boaidjk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像：拍照 / 相册选图 / 裁剪。
 * 拍照取相机返回的缩略图，相册图复制到应用 cache 目录，裁剪在应用内完成（取中间正方形，缩到 CROP_SIZE），
 * 因此不需要把本应用的文件 Uri 交给别的应用。
 */
public class CropImageUtil {

    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_SELECT_PICTURE = 2;
    /**
     * Side length in pixels of the cropped output.
     */
    private static final int CROP_SIZE = 300;

    /**
     * One shared instance, so the stored listener is whichever one the last onActivityResult call
     * passed.
     */
    private static CropImageUtil instance;
    private OnResultListener mListener;

    public static synchronized CropImageUtil getInstance() {
        if (instance == null) {
            instance = new CropImageUtil();
        }
        return instance;
    }

    public interface OnResultListener {
        void takePhotoFinish(String path);

        void selectPictureFinish(String path);

        void cropPictureFinish(String path);
    }

    public void takePhoto(Activity activity) {
        // No output Uri is supplied, so the camera returns only a small bitmap in the result
        // extras under "data".
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    public void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_SELECT_PICTURE);
    }

    /**
     * 裁剪 path 处的图片，结果经 onActivityResult 时传入的监听器的 cropPictureFinish 返回
     */
    public void cropPicture(Activity activity, String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        // A missing or undecodable file ends the crop without calling the listener.
        if (source == null) {
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // Cuts the centred square of the shorter side: a 400x300 image gives side 300 taken from x
        // 50, y 0, which is then scaled to 300x300.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        Bitmap head = Bitmap.createScaledBitmap(square, CROP_SIZE, CROP_SIZE, true);
        // The file name is fixed, so each crop overwrites the previous one.
        File out = new File(activity.getCacheDir(), "head_crop.jpg");
        if (saveBitmap(head, out) && mListener != null) {
            mListener.cropPictureFinish(out.getAbsolutePath());
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, OnResultListener listener) {
        // The listener is stored before the result checks, so even a cancelled result replaces it
        // for later cropPicture calls.
        mListener = listener;
        // Cancelled results and results without intent data produce no callback; other request
        // codes are ignored too.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TAKE_PHOTO) {
            Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
            File out = new File(activity.getCacheDir(), "head_photo.jpg");
            if (photo instanceof Bitmap && saveBitmap((Bitmap) photo, out)) {
                listener.takePhotoFinish(out.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_SELECT_PICTURE && data.getData() != null) {
            File out = new File(activity.getCacheDir(), "head_select.jpg");
            try {
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                OutputStream os = new FileOutputStream(out);
                // Copies the picked file byte for byte in 8 KiB chunks, so it keeps its original
                // format despite the .jpg name.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                in.close();
                os.close();
                listener.selectPictureFinish(out.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the stream cannot be opened or does not decode as an image.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean saveBitmap(Bitmap bitmap, File file) {
        try {
            FileOutputStream os = new FileOutputStream(file);
            // Written as JPEG at quality 90; false comes back only when opening or closing the
            // file throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
