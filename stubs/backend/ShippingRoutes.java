// Stand-in: the VITS backend's endpoints for vessel shipments: import, loading and export, normal and PMS (see VitsBackend).
package backend;

final class ShippingRoutes {
    private ShippingRoutes() {
    }

    static void register(VitsBackend b) {
    }
}
