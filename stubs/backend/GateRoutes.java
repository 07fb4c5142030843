// Stand-in: the VITS backend's endpoints for gate in/out (TLG, BNA, Fenla Vik, gate transactions), FB and Gamadia in/out, back to plant, buy-off, yard gate-out (see VitsBackend).
package backend;

final class GateRoutes {
    private GateRoutes() {
    }

    static void register(VitsBackend b) {
    }
}
