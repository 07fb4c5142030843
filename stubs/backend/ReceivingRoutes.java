// Stand-in: the VITS backend's endpoints for receiving and inspections, WelteMex, VelbeNix, post PDI in/out, input PDI, hold release, new entry, return to plant, maintenance (see VitsBackend).
package backend;

final class ReceivingRoutes {
    private ReceivingRoutes() {
    }

    static void register(VitsBackend b) {
    }
}
