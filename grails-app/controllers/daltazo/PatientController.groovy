/*
 * Patient pages: a paged list, a name search, create, show, the measures page, edit, update and
 * delete. Lookups by id fall back to the list with a not-found flash message. Saves render the
 * form again on validation errors and otherwise redirect to show. Show also stores the patient in
 * the session and loads its latest appointments.
 */
package daltazo

import org.springframework.dao.DataIntegrityViolationException

class PatientController {

    static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // Page size defaults to 10 and is capped at 100: max=500 gives 100 and no max gives 10.
        // Offset and sort reach Patient.list through params.
        params.max = Math.min(max ?: 10, 100)
        // The total counts every patient, not just this page, so the view can page through them
        // all.
        [patientInstanceList: Patient.list(params), patientInstanceTotal: Patient.count()]
    }

    // recherche par nom ou prénom (le lien "search" des pages patient)
    def search() {
        // A missing or empty name shows the full list instead.
        if (!params.nom) {
            redirect(action: "list")
            return
        }
        // Wraps the trimmed term in % so the case-insensitive match finds it anywhere: " dup "
        // becomes "%dup%".
        def nom = "%" + params.nom.trim() + "%"
        def patients = Patient.findAllByNomIlikeOrPrenomIlike(nom, nom, [sort: "nom", max: 100])
        // Matches on surname or first name are sorted by surname and capped at 100; the total
        // passed is the size of that capped list.
        render(view: "list", model: [patientInstanceList: patients, patientInstanceTotal: patients.size()])
    }

    def create() {
        [patientInstance: new Patient(params)]
    }

    def save() {
        def patientInstance = new Patient(params)
        if (!patientInstance.save(flush: true)) {
            render(view: "create", model: [patientInstance: patientInstance])
            return
        }

        flash.message = message(code: 'default.created.message', args: [message(code: 'patient.label', default: 'Patient'), patientInstance])
        redirect(action: "show", id: patientInstance.id)
    }

    def show(Long id) {
        def patientInstance = Patient.get(id)
        if (!patientInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'patient.label', default: 'Patient'), id])
            redirect(action: "list")
            return
        }

        // dernier patient consulté : présélectionné dans le formulaire de rendez-vous (rendezVous/_form)
        session.dernierPatient = patientInstance
        // Only the five most recent appointments by dateRendezVous are passed to the view.
        [patientInstance: patientInstance, latestRendezVous: RendezVous.findAllByPatient(patientInstance, [sort: "dateRendezVous", order: "desc", max: 5])]
    }

    // constantes (mesures) du patient, par type de mesure (lien "Constantes" de la page patient)
    def constantes(Long id) {
        def patientInstance = Patient.get(id)
        if (!patientInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'patient.label', default: 'Patient'), id])
            redirect(action: "list")
            return
        }

        [patientInstance: patientInstance, typesMesure: TypeMesure.list()]
    }

    def edit(Long id) {
        def patientInstance = Patient.get(id)
        if (!patientInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'patient.label', default: 'Patient'), id])
            redirect(action: "list")
            return
        }

        [patientInstance: patientInstance]
    }

    def update(Long id) {
        def patientInstance = Patient.get(id)
        if (!patientInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'patient.label', default: 'Patient'), id])
            redirect(action: "list")
            return
        }

        // Binds the request parameters onto the loaded patient before validation.
        patientInstance.properties = params

        if (!patientInstance.save(flush: true)) {
            render(view: "edit", model: [patientInstance: patientInstance])
            return
        }

        flash.message = message(code: 'default.updated.message', args: [message(code: 'patient.label', default: 'Patient'), patientInstance])
        redirect(action: "show", id: patientInstance.id)
    }

    def delete(Long id) {
        def patientInstance = Patient.get(id)
        if (!patientInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'patient.label', default: 'Patient'), id])
            redirect(action: "list")
            return
        }

        // If the database refuses the delete, a DataIntegrityViolationException is thrown and
        // caught here, and the user returns to the patient page with a not-deleted message.
        try {
            patientInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'patient.label', default: 'Patient'), patientInstance])
            redirect(action: "list")
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'patient.label', default: 'Patient'), id])
            redirect(action: "show", id: id)
        }
    }
}
