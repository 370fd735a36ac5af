/*
 * Home screen that wires the three buttons of activity_main to three activities. Each tap starts
 * its activity through an explicit intent that carries no extras.
 */
package com.sybevan.a9mathsolution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen: opens the solutions list, the textbook list or the formula sheet.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before open() runs, or findViewById finds no button and
        // setOnClickListener throws.
        setContentView(R.layout.activity_main);

        open(R.id.Solutions, Math_Solution.class);
        open(R.id.Book, Math_Book.class);
        open(R.id.Formula, WebFormula.class);
    }

    // A tap on the button starts the given activity.
    private void open(int buttonId, final Class<?> activity) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity.this is needed because a bare this here is the listener, which is
                // not a Context.
                startActivity(new Intent(MainActivity.this, activity));
            }
        });
    }
}
