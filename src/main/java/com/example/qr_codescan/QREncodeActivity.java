/*
 * Shows the starting intent's "text" extra as a QR code. onCreate loads the layout by name through
 * MResource and hides two buttons and the result view. It then has generateQRCode encode the text
 * with ZXing as a 200x200 matrix using the UTF-8 character set. bitMatrix2Bitmap paints that
 * matrix black on white, and the result is set on the image view.
 */
package com.example.qr_codescan;

import java.util.Collections;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.utils.MResource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 二维码生成类
 */

public class QREncodeActivity extends Activity {
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByString(this, "R.layout.qr_activity_main"));
		findViewById(MResource.getIdByString(this, "R.id.button1")).setVisibility(View.GONE);
		findViewById(MResource.getIdByString(this, "R.id.button2")).setVisibility(View.GONE);
		findViewById(MResource.getIdByString(this, "R.id.result")).setVisibility(View.GONE);
		
		// The launching intent must carry extras with a "text" string, since getExtras() returns
		// null when it has none.
		String text = getIntent().getExtras().getString("text");
		
		Bitmap qrBitmap = generateQRCode(text);
		ImageView imageView = findViewById(MResource.getIdByString(this, "R.id.qrcode_bitmap"));
		imageView.setImageBitmap(qrBitmap);
	}
	

	 private Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
	        int w = matrix.getWidth();  
	        int h = matrix.getHeight();  
	        int[] rawData = new int[w * h];  
	        for (int i = 0; i < w; i++) {  
	            for (int j = 0; j < h; j++) { 
	            	int color = Color.WHITE;
	                if (matrix.get(i, j)) {  
	                    color = Color.BLACK;  
	                }  
	                // Pixels are stored row by row, so module (i, j) goes to index j*w+i; in a
	                // 200-wide matrix, (3, 1) lands at 203.
	                rawData[i + (j * w)] = color;  
	            }  
	        }  
	        
	        // RGB_565 has no alpha channel, which opaque black and white pixels do not need.
	        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);  
	        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);  
	        return bitmap;  
	    }  
	  
	    private Bitmap generateQRCode(String content) {
	    	Bitmap bitmap = null;
	        try {  
	            QRCodeWriter writer = new QRCodeWriter();  
	            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, 200, 200,
	            		Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));  
	            bitmap = bitMatrix2Bitmap(matrix);  

	        } catch (WriterException e) {  
	            e.printStackTrace();  
	        }
	        // After a WriterException this is still null, and the image view is given no bitmap.
	        return bitmap;
	    }  

}
