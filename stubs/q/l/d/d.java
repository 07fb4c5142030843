// Adapter: androidx.fragment.app.FragmentActivity under its obfuscated name q.l.d.d: h() = getSupportFragmentManager
// (wrapped as q.l.d.q_2, inherited from q.b.k.l). Extends AppCompatActivity through q.b.k.l so that the casts
// (q.b.k.l) activity hold; every app activity extends it through BaseActivity.
package q.l.d;

public abstract class d extends q.b.k.l {
}
