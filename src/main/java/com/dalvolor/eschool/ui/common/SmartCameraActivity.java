package com.dalvolor.eschool.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.dalvolor.eschool.util.FileUtil;

import java.io.File;

/**
 * 功能描述: 拍摄调查表. The device camera writes the photo to FileUtil.getSaveFile; this screen answers
 * RESULT_OK once the photo is there and RESULT_CANCELED otherwise. The extra "is_teacher" tells
 * which paper form is photographed.
 */
public class SmartCameraActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            File photo = FileUtil.getSaveFile(getApplicationContext());
            photo.delete();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean taken = resultCode == RESULT_OK && FileUtil.getSaveFile(getApplicationContext()).length() > 0;
        setResult(taken ? RESULT_OK : RESULT_CANCELED, getIntent());
        finish();
    }
}
