/*
 * Drives a portrait QR scan from camera preview frames or a gallery picture and hands the first
 * text found to handleResult. The camera opens only when the surface exists and the camera
 * permission is granted, so openCamera is tried from onResume, surfaceCreated and the permission
 * result, whichever comes last. Preview frames go one at a time to a background HandlerThread, and
 * results come back to the main thread through deliver. The decoded flag then stops the camera and
 * any further results until the next onResume.
 */
package com.example.qrcode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR code scanner of the qrcode library: camera preview on the "surface" view, frames decoded with
 * zxing until one holds a code, or a picture picked from the gallery (goPicture, result code 19).
 * Subclasses get the text in handleResult. Extras: is_enable_scan_from_pic.
 */
public class ScannerActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_PICTURE = 19;

    protected TextView titleBack;
    protected TextView titleSelect;
    protected View titleLayout;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    /**
     * Set once a result is delivered; it blocks later frames and picture results until onResume
     * clears it.
     */
    private boolean decoded;
    /**
     * True while one frame waits on or runs in the decode thread, so frames arriving meanwhile are
     * dropped instead of queued.
     */
    private boolean decoding;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Shared by frame and picture decoding; its hints restrict it to QR codes read as UTF-8.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_scanner);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        titleBack = findViewById(R.id.title_back);
        titleSelect = findViewById(R.id.title_select);
        titleLayout = findViewById(R.id.title_layout);
        SurfaceView surfaceView = findViewById(R.id.surface);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Without the extra, picking from the gallery is offered.
        boolean fromPicture = getIntent().getBooleanExtra("is_enable_scan_from_pic", true);
        titleSelect.setVisibility(fromPicture ? View.VISIBLE : View.GONE);
        titleSelect.setOnClickListener(v -> goPicture());
        View scanFromPicture = findViewById(R.id.scan_from_picture);
        if (scanFromPicture != null) {
            scanFromPicture.setVisibility(fromPicture ? View.VISIBLE : View.GONE);
            scanFromPicture.setOnClickListener(v -> goPicture());
        }
        titleBack.setOnClickListener(v -> finish());
        initView();
        // Without permission, the camera waits for onRequestPermissionsResult to open it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    /**
     * Called once the views are found; subclasses style the title bar here.
     */
    protected void initView() {
    }

    /**
     * Opens the gallery; the picked picture is decoded in onActivityResult.
     */
    protected void goPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    /**
     * The decoded text.
     */
    protected void handleResult(String result) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing decoded lets a return from a result screen scan again.
        decoded = false;
        // A fresh thread is made on each resume, because onPause quits the old one.
        decodeThread = new HandlerThread("qrcode-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
        if (decodeThread != null) {
            // quitSafely lets tasks already due, such as a frame in hand, finish before the thread
            // stops.
            decodeThread.quitSafely();
            decodeThread = null;
        }
    }

    private void openCamera() {
        // Each guard makes a repeat call harmless: an open camera, a surface not yet created or a
        // missing permission all leave the opening to a later caller.
        if (camera != null || surfaceHolder.getSurface() == null || !surfaceHolder.getSurface().isValid()
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Rotates only the shown preview for portrait; frames still arrive in the sensor's
            // orientation, and that is how they are decoded.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed setup releases the half-opened camera so a later openCamera can try again.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // Clearing the callback first stops frames from arriving while the camera is being
            // stopped.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (decoded || decoding || decodeHandler == null || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        decoding = true;
        decodeHandler.post(() -> {
            // The whole frame is the scan area, with its size taken from the preview parameters.
            String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
            // Cleared before delivery so the next frame can be taken while the main thread handles
            // this one; decoded then stops further results.
            decoding = false;
            if (text != null) {
                runOnUiThread(() -> deliver(text));
            }
        });
    }

    private String decode(LuminanceSource source) {
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            // Finding no code raises an exception, so null here means nothing was read.
            return null;
        } finally {
            // reset clears the reader's state between images, including after a failed decode.
            reader.reset();
        }
    }

    private void deliver(String text) {
        // A frame and a picture, or two frames, can both reach here; only the first is delivered.
        if (decoded) {
            return;
        }
        decoded = true;
        // Releasing first stops further frames before handleResult runs.
        releaseCamera();
        handleResult(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result is ignored.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decodePicture(data.getData());
        if (text != null) {
            deliver(text);
        } else {
            Toast.makeText(this, R.string.select_qrcode_from_gallery, Toast.LENGTH_SHORT).show();
        }
    }

    private String decodePicture(Uri uri) {
        // The sample size doubles to 1, 2, 4, and so on each time an OutOfMemoryError strikes;
        // after 2^30 the doubling overflows to a negative number and the loop ends.
        for (int sampleSize = 1; sampleSize > 0; sampleSize *= 2) {
            // The stream is reopened on every try, since a decode attempt consumes it.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                if (bitmap == null) {
                    return null;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Example: a 4000 by 3000 picture at sample size 2 decodes to 2000 by 1500, which
                // needs 3,000,000 ints here.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                // Recycled as soon as the pixels are copied, so the bitmap and the pixel array are
                // not both kept during the decode.
                bitmap.recycle();
                return decode(new RGBLuminanceSource(width, height, pixels));
            } catch (OutOfMemoryError e) {
                // try again with a smaller sample of the picture
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial leaves the camera closed; the gallery pick does not need it.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The camera cannot draw to a destroyed surface, so it is released here and reopened from
        // surfaceCreated.
        releaseCamera();
    }
}
