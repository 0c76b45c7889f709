/*
 * Takes one JPEG with the front camera for a given PIN and writes it into the intruder-selfie
 * folder. takePicture finds a front camera, prepares a 640x480 reader and opens the camera.
 * onOpened then calls capture, which configures a session and sends one still request. The
 * reader's listener saves the bytes and closes the camera. All callbacks run on a main-thread
 * handler, and the fields hold the latest run's state.
 */
package app.vault.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Takes a still with the front camera, without a preview the user can see, and saves it in the
 * intruder-selfie folder as "selfie_<millis>_<pin>.jpg".
 */
public class CameraController {
    public static final String PREFIX = "selfie";

    public final TextureView textureView;
    public final Activity activity;
    public CameraDevice cameraDevice;
    public ImageReader imageReader;
    public File pictureFile;

    public CameraController(TextureView textureView, Activity activity) {
        this.textureView = textureView;
        this.activity = activity;
    }

    /** The file a picture taken now for the given PIN is written to. */
    public static File selfieFile(String pin) {
        // The folder is created on each call if it is missing. For example, pin "1234" at 5000 ms
        // gives selfie_5000_1234.jpg, and a second picture in the same millisecond replaces the
        // first.
        File dir = new File(AppConfig.intruderSelfieDir);
        dir.mkdirs();
        return new File(dir, PREFIX + "_" + System.currentTimeMillis() + "_" + pin + ".jpg");
    }

    @SuppressLint("MissingPermission")
    public void takePicture(String pin) {
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            // Only the first camera that reports LENS_FACING_FRONT is used. With none, the method
            // returns before any file or reader is set up.
            String frontId = null;
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    frontId = id;
                    break;
                }
            }
            if (frontId == null) {
                return;
            }
            final File file = selfieFile(pin);
            pictureFile = file;
            final ImageReader reader = ImageReader.newInstance(640, 480, ImageFormat.JPEG, 1);
            imageReader = reader;
            reader.setOnImageAvailableListener(r -> {
                // try-with-resources closes the Image and frees the reader's single slot. The
                // camera is closed after the write even when saving failed, because save logs its
                // own IOException.
                try (Image image = r.acquireLatestImage()) {
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    save(bytes, file);
                }
                closeCamera();
            }, handler);
            // openCamera is asynchronous, and capture must wait for onOpened because it uses
            // cameraDevice.
            manager.openCamera(frontId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    cameraDevice = camera;
                    capture(reader, handler);
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            // Reached when the camera cannot be accessed or the camera permission is missing,
            // which openCamera reports as a SecurityException; no picture is taken.
            Log.e("CameraController", "Camera unavailable", e);
        }
    }

    public void capture(ImageReader reader, Handler handler) {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // Without a ready SurfaceTexture the session has only the reader surface. The request
            // targets only the reader in either case, so the picture comes only through the
            // reader.
            Surface preview = texture != null ? new Surface(texture) : null;
            final CaptureRequest.Builder request = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            request.addTarget(reader.getSurface());
            cameraDevice.createCaptureSession(preview != null ? Arrays.asList(reader.getSurface(), preview)
                    : Arrays.asList(reader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        session.capture(request.build(), null, handler);
                    } catch (CameraAccessException e) {
                        Log.e("CameraController", "Capture failed", e);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    // A session that cannot be configured closes the camera, so no picture is
                    // saved.
                    closeCamera();
                }
            }, handler);
        } catch (CameraAccessException e) {
            Log.e("CameraController", "Capture failed", e);
        }
    }

    public static void save(byte[] bytes, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            Log.e("CameraController", "Cannot save " + file, e);
        }
    }

    public void closeCamera() {
        // The null check lets this run after a disconnect or error has already cleared
        // cameraDevice.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }
}
