// Stand-in for PictureSelector v2's base screen: picks through the system picker or camera and reports LocalMedia to PictureSelectionConfig.listener.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureBaseActivity extends Activity {
    protected static final int REQUEST_PICK = 0x2f01;
    protected static final int REQUEST_CAMERA = 0x2f02;

    /** The options of this picker. */
    public PictureSelectionConfig i_5;
    private Uri cameraUri;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i_5 = PictureSelectionConfig.n.i;
        if (savedInstanceState == null) {
            OnResultCallbackListener listener = PictureSelectionConfig.listener;
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    private String mimeFilter() {
        switch (i_5.chooseMode) {
            case PictureSelectionConfig.TYPE_IMAGE: return "image/*";
            case PictureSelectionConfig.TYPE_VIDEO: return "video/*";
            case PictureSelectionConfig.TYPE_AUDIO: return "audio/*";
            default: return "*/*";
        }
    }

    /** Opens the system picker for the configured media kind. */
    protected void openSystemPicker() {
        // Picking goes through the system's ACTION_GET_CONTENT chooser here, where PictureSelector
        // shows its own album grid of the device's media.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeFilter());
        if (i_5.chooseMode == PictureSelectionConfig.TYPE_ALL) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, i_5.selectionMode == PictureSelectionConfig.MULTIPLE && i_5.maxSelectNum > 1);
        startForResult(intent, REQUEST_PICK);
    }

    /** Opens the system camera; the shot goes into a new media-store entry. */
    protected void openSystemCamera() {
        boolean video = i_5.chooseMode == PictureSelectionConfig.TYPE_VIDEO;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, (video ? "VID_" : "IMG_") + System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        try {
            cameraUri = getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        if (cameraUri == null) {
            dQ();
            return;
        }
        i_5.cameraPath = cameraUri.toString();
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        if (video && i_5.recordVideoSecond > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, i_5.recordVideoSecond);
        }
        startForResult(intent, REQUEST_CAMERA);
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (RuntimeException noHandler) {
            dQ();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAMERA) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                if (cameraUri != null) {
                    uris.add(cameraUri);
                }
            } else if (data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // The system picker cannot cap a selection, so items past maxSelectNum (never
                    // fewer than one) are silently dropped here; PictureSelector's own grid stops
                    // the user from selecting more than the maximum.
                    for (int index = 0; index < clip.getItemCount() && uris.size() < Math.max(1, i_5.maxSelectNum); index++) {
                        uris.add(clip.getItemAt(index).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
        } else if (requestCode == REQUEST_CAMERA && cameraUri != null) {
            getContentResolver().delete(cameraUri, null, null);
        }
        if (uris.isEmpty()) {
            OnResultCallbackListener listener = PictureSelectionConfig.listener;
            if (listener != null) {
                listener.onCancel();
            }
            dQ();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            result.add(mediaOf(uri, result.size()));
        }
        eK(result);
    }

    /** Reads what the content resolver knows about {@code uri}. */
    protected LocalMedia mediaOf(Uri uri, int position) {
        LocalMedia media = new LocalMedia();
        media.dh(uri.toString());
        media.setPosition(position);
        String type = getContentResolver().getType(uri);
        media.cW(type != null ? type : "");
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int size = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (size >= 0 && !cursor.isNull(size)) {
                    media.dQ(cursor.getLong(size));
                }
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0) {
                    media.dq(cursor.getString(data));
                }
                int width = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH);
                if (width >= 0) {
                    media.setWidth(cursor.getInt(width));
                }
                int height = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT);
                if (height >= 0) {
                    media.setHeight(cursor.getInt(height));
                }
                int duration = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION);
                if (duration >= 0) {
                    media.c3(cursor.getLong(duration));
                }
            }
        } catch (RuntimeException unreadable) {
            // Only the Uri and type are known then.
        }
        return media;
    }

    /** Hands {@code result} to the listener and closes the picker. */
    public void eK(List<LocalMedia> result) {
        if (!delivered) {
            delivered = true;
            OnResultCallbackListener listener = PictureSelectionConfig.listener;
            if (listener != null) {
                listener.onResult(result);
            }
        }
        dQ();
    }

    /** Closes the picker. */
    public void dQ() {
        if (!isFinishing()) {
            finish();
        }
    }
}
