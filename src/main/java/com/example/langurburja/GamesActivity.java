/*
 * Shows the games screen, whose spin button opens SpinActivity. The test reaches the spin screen
 * through this click, and a reminder whose activity extra is not 1 opens this screen.
 */
package com.example.langurburja;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.langurburja.spinthewheel.SpinActivity;
import com.nepdroid.langurburja.R;

public class GamesActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_games);
		findViewById(R.id.btn_spin).setOnClickListener(v -> startActivity(new Intent(this, SpinActivity.class)));
	}
}
