// Stand-in: the VITS backend's endpoints for yards, lanes and slots, change/manual/scanning location, parking validation, PDI out (see VitsBackend).
package backend;

final class LocationRoutes {
    private LocationRoutes() {
    }

    static void register(VitsBackend b) {
    }
}
