/*
 * Declares a controller class with a single index action whose body is empty.
 */
package daltazo

class IndexController {

    /**
     * The empty body means this action returns null.
     */
    def index() {
    }
}
