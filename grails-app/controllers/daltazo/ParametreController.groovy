/*
 * Runs a Grails admin screen for Parametre rows. It offers scaffold-style create, show, edit,
 * update and delete actions for single rows. The list action also fills a Parametres form object
 * from five fixed keys: devise, taille.impression, honoraires.defaut, facturation.defaut and
 * affichage.actes. saveParams writes that form back into the same five rows. After a successful
 * update, and after every saveParams run, the controller calls parametersService.loadParameters().
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class ParametreController {

    ParametersService parametersService

    /**
     * Grails refuses any other HTTP verb for these actions, so a plain GET link cannot save,
     * update or delete.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // String settings are read from textVal and numeric ones from numVal, each looked up by
        // its fixed key.
        def parametres = new Parametres()
        parametres.devise=Parametre.findByCle("devise").textVal
        parametres.taille=Parametre.findByCle("taille.impression").numVal
        parametres.honoraires=Parametre.findByCle("honoraires.defaut").numVal
        parametres.facturation=Parametre.findByCle("facturation.defaut").textVal
        parametres.affichageactes=Parametre.findByCle("affichage.actes").textVal
        // The page size defaults to 10 and is capped at 100, so max=500 becomes 100. It is written
        // into params so that Parametre.list(params) paginates with it.
        params.max = Math.min(max ?: 10, 100)
        [parametreInstanceList: Parametre.list(params), parametreInstanceTotal: Parametre.count(), parametres: parametres]
    }

    def create() {
        [parametreInstance: new Parametre(params)]
    }

    def save() {
        def parametreInstance = new Parametre(params)
        // If validation fails, the create view is shown again with the unsaved instance so its
        // errors can be displayed.
        if (!parametreInstance.save(flush: true)) {
            render(view: "create", model: [parametreInstance: parametreInstance])
            return
        }

		flash.message = message(code: 'default.created.message', args: [message(code: 'parametre.label', default: 'Parametre'), parametreInstance.id])
        redirect(action: "show", id: parametreInstance.id)
    }

    def show(Long id) {
        def parametreInstance = Parametre.get(id)
        if (!parametreInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'parametre.label', default: 'Parametre'), id])
            redirect(action: "list")
            return
        }

        [parametreInstance: parametreInstance]
    }

    def edit(Long id) {
        def parametreInstance = Parametre.get(id)
        if (!parametreInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'parametre.label', default: 'Parametre'), id])
            redirect(action: "list")
            return
        }

        [parametreInstance: parametreInstance]
    }

    def update(Long id, Long version) {
        def parametreInstance = Parametre.get(id)
        if (!parametreInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'parametre.label', default: 'Parametre'), id])
            redirect(action: "list")
            return
        }

        // The submitted version is the one the edit form was loaded with. If the stored row is
        // newer, for example stored 4 against submitted 3, the edit is rejected before any
        // binding. A null version skips this check.
        if (version != null) {
            if (parametreInstance.version > version) {
                parametreInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'parametre.label', default: 'Parametre')] as Object[],
                          "Another user has updated this Parametre while you were editing")
                render(view: "edit", model: [parametreInstance: parametreInstance])
                return
            }
        }

        // Binding comes after the version check, so a rejected edit never copies the submitted
        // values onto the instance.
        parametreInstance.properties = params

        if (!parametreInstance.save(flush: true)) {
            render(view: "edit", model: [parametreInstance: parametreInstance])
            return
        }
		// This runs only after a successful flush. A failed save returns earlier without reaching
		// it.
		parametersService.loadParameters()
		flash.message = message(code: 'default.updated.message', args: [message(code: 'parametre.label', default: 'Parametre'), parametreInstance.id])
		redirect(action: "show", id: parametreInstance.id)
    }

    def delete(Long id) {
        def parametreInstance = Parametre.get(id)
        if (!parametreInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'parametre.label', default: 'Parametre'), id])
            redirect(action: "list")
            return
        }

        try {
            parametreInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'parametre.label', default: 'Parametre'), id])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'parametre.label', default: 'Parametre'), id])
            redirect(action: "show", id: id)
        }
    }

	def saveParams() {
        def parametres = new Parametres (devise: params.devise)
        // A value is parsed only when isNumber() accepts it. Otherwise the form object keeps its
        // own value for that field, and that value is what the list view shows again.
        if(params.taille.isNumber()){
            parametres.taille=Double.parseDouble(params.taille)
        }
        if(params.honoraires.isNumber()){
            parametres.honoraires=Double.parseDouble(params.honoraires)
        }
        if(params.facturation){
            parametres.facturation=params.facturation
        }
        if(params.affichageactes){
            parametres.affichageactes = params.affichageactes
        }
        // devise, facturation and both numeric fields are required here, but affichageactes is
        // not.
        if (!(params.devise&&params.facturation&&params.taille.isNumber()&&params.honoraires.isNumber())){
            flash.message = "Tous les parametres doivent etre remplis"
            render(view: "list", model: [parametres: parametres])
            return
        }
        // Each key is loaded and saved one at a time, each with its own flush. An exception
        // partway through leaves the earlier keys already written.
        try{
            def parametre = Parametre.findByCle("devise")
            parametre.textVal=parametres.devise
			parametre.save(flush: true)
            parametre = Parametre.findByCle("taille.impression")
            parametre.numVal=parametres.taille
            parametre.save(flush: true)
            parametre = Parametre.findByCle("honoraires.defaut")
            parametre.numVal=parametres.honoraires
            parametre.save(flush: true)
            parametre = Parametre.findByCle("facturation.defaut")
            parametre.textVal=parametres.facturation
            parametre.save(flush: true)
            parametre = Parametre.findByCle("affichage.actes")
            parametre.textVal=parametres.affichageactes
            parametre.save(flush: true)
            flash.message = "Enregistrement reussi"
        }catch(DataIntegrityViolationException e) {
            flash.message = "Erreur d'enregistrement, verifier les parametres"
        }
		// This runs whether the saves succeeded or the catch block handled an error.
		parametersService.loadParameters()
	    redirect(action: 'list', model: [parametres: parametres])
	}

	def menu() {
		return 'menu'
	}
}
