// Stand-in for the Fragmentation library's SupportActivity (me.yokeyword, not served here): only what its subclasses use.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
