/*
 * Shows one catalogue; an unknown id returns to the act list with a not-found message.
 */
package daltazo

class CatalogueController {

    def show(Long id) {
        def catalogueInstance = Catalogue.get(id)
        if (!catalogueInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'catalogue.label', default: 'Catalogue'), id])
            redirect(controller: "acte", action: "list")
            return
        }

        [catalogueInstance: catalogueInstance]
    }
}
