/*
 * Shows the start layout and wires its start control so that each tap starts ListActivity; the
 * screen does nothing else.
 */
package com.bralalio.livecricketmatches21;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: its one start control opens the menu (ListActivity).
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit intent carries no extras, so the menu opens without any URL.
                startActivity(new Intent(MainActivity.this, ListActivity.class));
            }
        });
    }
}
