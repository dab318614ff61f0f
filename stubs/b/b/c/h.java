package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the shrunk name of androidx.appcompat's AppCompatActivity, the base class of the
 * screens: it hands everything on to AppCompatActivity.
 */
public class h extends AppCompatActivity {
}
