// Adapter: androidx.appcompat.app.AppCompatActivity under its obfuscated name q.b.k.l: h() = getSupportFragmentManager
// (wrapped as q.l.d.q_2). q.l.d.d (FragmentActivity) extends it, so every app activity is both, as in the real build.
package q.b.k;

import androidx.appcompat.app.AppCompatActivity;

import q.l.d.q_2;

public abstract class l extends AppCompatActivity {
    public q_2 h() {
        return new q_2(getSupportFragmentManager());
    }
}
