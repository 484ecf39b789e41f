// Part of the backend stand-in (see BackendServer): the paths of one area of the app.
package stub.backend;

class WrongRoutes {

    static void register(BackendServer server) {
    }
}
