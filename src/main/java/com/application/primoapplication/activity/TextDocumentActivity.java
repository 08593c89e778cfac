/*
 * Displays a text document from the app's assets: the "title" extra becomes both the screen title
 * and the heading, the "filename" extra names the asset read by getFromAssets, and a photo is
 * shown only when the title matches the mine_about_item1 string.
 */
package com.application.primoapplication.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.primoapplication.R;
import com.application.primoapplication.base.BaseActivity;
import com.application.primoapplication.utils.JustifyTextView;

import java.io.InputStream;

public class TextDocumentActivity extends BaseActivity {
    private TextView tvTextDocumentTitle;
    private JustifyTextView tvTextDocumentContext;
    private ImageView imCorporatePhoto;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        setContentView(R.layout.activity_text_document);
        tvTextDocumentTitle = (TextView) findViewById(R.id.txt_document_title);
        tvTextDocumentContext = (JustifyTextView) findViewById(R.id.txt_document_context);
        imCorporatePhoto = (ImageView) findViewById(R.id.iv_corporate_photo);
        tvTextDocumentTitle.setText(getIntent().getStringExtra("title"));
        tvTextDocumentContext.setText(getFromAssets(getIntent().getStringExtra("filename")));
        // The title is compared with the resource string, so the photo shows only for the screen
        // opened with exactly that text.
        if (getIntent().getStringExtra("title").equals(getString(R.string.mine_about_item1))) {
            imCorporatePhoto.setVisibility(View.VISIBLE);
        } else {
            imCorporatePhoto.setVisibility(View.GONE);
        }
    }
    
    public String getFromAssets(String fileName) {
        String result = "";
        try (InputStream in = getResources().getAssets().open(fileName)) {
            
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8;
            // any exception is printed and leaves the result as an empty string.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            result = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
