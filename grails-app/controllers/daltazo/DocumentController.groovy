/*
 * Streams a stored document to the browser inline. Its path is taken from the Document record and
 * resolved against the web application root.
 */
package daltazo

class DocumentController {

    // affiche un document déposé par CasController.addDocument (dossier "documents" de l'application)
    def show(Long id) {
        def documentInstance = Document.get(id)
        // A missing record and a path that is not a regular file both take the not-found branch; a
        // known record sends the user back to its case page.
        def file = documentInstance ? new File(servletContext.getRealPath("/" + documentInstance.chemin)) : null
        if (!file?.isFile()) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'document.label', default: 'Document'), id])
            if (documentInstance) redirect(controller: "cas", action: "show", id: documentInstance.cas.id)
            else redirect(controller: "patient", action: "list")
            return
        }
        // The content type comes from the container's mapping for the file name, or a generic
        // binary type when none is known.
        response.contentType = servletContext.getMimeType(file.name) ?: "application/octet-stream"
        response.setHeader("Content-Disposition", "inline; filename=\"${file.name}\"")
        response.contentLength = file.length()
        file.withInputStream { response.outputStream << it }
        response.outputStream.flush()
    }
}
