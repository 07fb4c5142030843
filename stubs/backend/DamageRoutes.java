// Stand-in: the VITS backend's endpoints for damage catalogues, hold damages (v1, v2) and their repair (see VitsBackend).
package backend;

final class DamageRoutes {
    private DamageRoutes() {
    }

    static void register(VitsBackend b) {
    }
}
