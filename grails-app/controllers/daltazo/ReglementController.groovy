/*
 * Grails controller for payment records (Reglement) with the usual list, show, create, edit,
 * update and delete actions, plus a summary of today and a bulk assignment of payments to a user.
 * After a create, update or delete, users holding ROLE_MEDECIN are sent to the payment's visit and
 * everyone else to that visit's patient, so a saved payment is expected to reach a visit, and
 * through it a case and a patient. The daily summary totals today's visit fees and payments and
 * splits today's appointments by whether the patient was seen. The assignment action reads request
 * parameters named _reg_ followed by an id.
 */
package daltazo

import java.math.BigDecimal

import org.springframework.dao.DataIntegrityViolationException

class ReglementController {

    def parametersService
    def springSecurityService
    /**
     * Grails rejects save, update and delete when they arrive by any HTTP method other than POST.
     */
    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // Page size defaults to 10 and is capped at 100: null or 0 gives 10, 250 gives 100.
        params.max = Math.min(max ?: 10, 100)
        [reglementInstanceList: Reglement.list(params), reglementInstanceTotal: Reglement.count(), devise: AppParams.devise]
    }

    def listjournee() {
        // Formatting and reparsing the current date drops the time, giving today's midnight;
        // dateToView+1 is the next midnight, so each Between query covers today.
        def dateToView = new Date().parse('dd/MM/yy', new Date().format('dd/MM/yy'))
        def visitesJournee = Visite.findAllByDateVisiteBetween(dateToView, dateToView+1)
        def reglements = Reglement.findAllByDatePaiementBetween(dateToView, dateToView+1)
        def totalAEncaisser = new BigDecimal("0.0")
        // In Groovy the literal 0.0 is a BigDecimal, so both totals add up without floating-point
        // rounding.
        def totalReglements = 0.0
        def patientsVus = []
        for (Visite v in visitesJournee) {
            totalAEncaisser = totalAEncaisser + v.honoraires
            // A patient seen twice is added twice; the list is only used for membership tests
            // below.
            patientsVus.add(v.cas.patient)
        }

        for (Reglement r in reglements) {
            totalReglements = totalReglements + r.valeur
        }

        //On etablit la liste des rendez-vous restants
        List rendezVousList = RendezVous.findAllByDateRendezVousBetween(dateToView,dateToView+1)
        def rendezVousConsome = []
        def rendezVousRestants = []
        for(RendezVous r in rendezVousList) {
            // An appointment counts as used when its patient had any visit today, regardless of
            // the appointment time.
            if(patientsVus.contains(r.patient)) {
                rendezVousConsome.add(r)
            } else {
                rendezVousRestants.add(r)
            }
        }

        [reglementInstanceList: reglements, totalAEncaisser: totalAEncaisser, totalReglements: totalReglements, devise: AppParams.devise, dateToView: dateToView, rendezVousConsome: rendezVousConsome, rendezVousRestants: rendezVousRestants, visitesJournee: visitesJournee]
    }

    def create() {
        [reglementInstance: new Reglement(params), devise: AppParams.devise]
    }

    def save() {
        def reglementInstance = new Reglement(params)
        if (!reglementInstance.save(flush: true)) {
            render(view: "create", model: [reglementInstance: reglementInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'reglement.label', default: 'Reglement'), reglementInstance])
        // The role is read from the logged-in principal's authorities, so the redirect target
        // depends on who saves, not on the payment.
        if (springSecurityService.principal.authorities*.authority.contains('ROLE_MEDECIN')) {
            redirect(controller: 'visite', action: 'show', id: reglementInstance.visite.id)
        }
        else {
            redirect(controller: 'patient', action: 'show', id: reglementInstance.visite.cas.patient.id)
        }
    }

    def show(Long id) {
        def reglementInstance = Reglement.get(id)
        if (!reglementInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'reglement.label', default: 'Reglement'), id])
            redirect(action: "list")
            return
        }

        [reglementInstance: reglementInstance, devise: AppParams.devise]
    }

    def edit(Long id) {
        def reglementInstance = Reglement.get(id)
        if (!reglementInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'reglement.label', default: 'Reglement'), id])
            redirect(action: "list")
            return
        }

        [reglementInstance: reglementInstance, devise: AppParams.devise]
    }

    def update(Long id, Long version) {
        def reglementInstance = Reglement.get(id)
        if (!reglementInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'reglement.label', default: 'Reglement'), id])
            redirect(action: "list")
            return
        }

        // The form's version is compared before the request is bound: if the stored version is
        // higher, another save happened since the form was loaded, and the edit is rejected
        // without applying the user's changes.
        if (version != null) {
            if (reglementInstance.version > version) {
                reglementInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'reglement.label', default: 'Reglement')] as Object[],
                          "Another user has updated this Reglement while you were editing")
                render(view: "edit", model: [reglementInstance: reglementInstance])
                return
            }
        }

        // Binds every matching request parameter onto the loaded instance before validation.
        reglementInstance.properties = params

        if (!reglementInstance.save(flush: true)) {
            render(view: "edit", model: [reglementInstance: reglementInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'reglement.label', default: 'Reglement'), reglementInstance])
        if (springSecurityService.principal.authorities*.authority.contains('ROLE_MEDECIN')) {
            redirect(controller: 'visite', action: 'show', id: reglementInstance.visite.id)
        }
        else {
            redirect(controller: 'patient', action: 'show', id: reglementInstance.visite.cas.patient.id)
        }
    }

    def delete(Long id) {
        def reglementInstance = Reglement.get(id)
        if (!reglementInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'reglement.label', default: 'Reglement'), id])
            redirect(action: "list")
            return
        }

        try {
            // The visit is captured before deletion so the redirect can still use its id and
            // patient once the payment row is gone.
            def visiteInstance = reglementInstance.visite
            reglementInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'reglement.label', default: 'Reglement'), reglementInstance])
            if (springSecurityService.principal.authorities*.authority.contains('ROLE_MEDECIN')) {
                redirect(controller: 'visite', action: 'show', id: visiteInstance.id)
                }
            else {
                redirect(controller: 'patient', action: 'show', id: visiteInstance.cas.patient.id)
            }
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'reglement.label', default: 'Reglement'), id])
            redirect(action: "show", id: id)
        }
    }

    def affecter() {

        // A non-numeric comptabilisePourId leaves this null, so every selected payment has its
        // assignment cleared.
        User comptabilisePour = null
        if ( params.comptabilisePourId.isNumber()) {
            comptabilisePour = User.get(params.comptabilisePourId)
        }

        List reglements = []
        for (p in params) {
            println "##########" + p.key + " " + p.key.substring(5)
            // A key such as _reg_42 yields id 42 and updates that payment; other parameters such
            // as comptabilisePourId are skipped.
            if (p.key.startsWith('_reg_') && p.key.substring(5).isNumber() ) {
                Reglement reglement = Reglement.get(new Integer(p.key.substring(5)))
                reglement.comptabilisePour = comptabilisePour
                // Each payment is saved and flushed on its own, so earlier ones stay saved if a
                // later one fails.
                reglement.save(flush:true)
                reglements += reglement
            }
        }
        // The model lists only the payments updated in this request.
        [reglements:reglements, comptabilisePour:comptabilisePour]
    }
}
