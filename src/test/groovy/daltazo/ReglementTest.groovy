/*
 * Tests payments (reglements): where a save redirects depending on the role, the day list with the
 * amount left to pay, and what the payment form shows for a case billed as a package. visite,
 * typePaiement and paiement are static fixtures, also called by SituationTest and CalendrierTest.
 * paiement builds the body for /reglement/save, with the date split into struct fields.
 */
package daltazo

import org.junit.Test

class ReglementTest extends WebTest {

	/** A visit of a new patient (rows made through the domain classes); returns [visite id, patient id]. */
	static List visite(String nom, Date date, double honoraires) {
		Visite.withNewSession { Visite.withTransaction {
			// The birth date is about 9000 days back; the first name h4 appears in pages as H4
			// after the capitalised last name.
			def p = new Patient(nom: nom, prenom: 'h4', sexe: 'F', dateNaissance: new Date() - 9000).save(failOnError: true)
			// Relies on an Etat with id 0 already existing.
			def c = new Cas(libelle: 'cas ' + nom, patient: p, etat: Etat.get(0), modeFacturation: 'actes').save(failOnError: true)
			[new Visite(cas: c, dateVisite: date, control: false, honoraires: honoraires, etat: 'encours').save(failOnError: true).id, p.id]
		} }
	}

	static Long typePaiement() {
		// Reuses the payment type labelled h4 or makes it, so repeated calls share one row.
		TypePaiement.withNewSession { TypePaiement.withTransaction { (TypePaiement.findByLibelle('h4') ?: new TypePaiement(libelle: 'h4').save(failOnError: true)).id } }
	}

	/**
	 * valeur is untyped so callers can pass numbers or text such as 'abc' or '15,25'. Date's
	 * zero-based month and 1900-based year are turned into calendar values.
	 */
	static String paiement(Long visiteId, Date d, valeur) {
		"visite.id=$visiteId&valeur=$valeur&typePaiement.id=${typePaiement()}&datePaiement=date.struct&datePaiement_day=${d.date}" +
			"&datePaiement_month=${d.month + 1}&datePaiement_year=${d.year + 1900}&datePaiement_hour=${d.hours}&datePaiement_minute=0"
	}

	@Test
	void paymentSavedFromVisitShowsInTheDayListAndReturnsByRole() {
		def (v1, p1) = visite('reglemedecin', new Date(), 70)
		def med = medecin()
		// After saving, the practitioner is sent back to the visit page.
		assert request('/reglement/save', med, paiement(v1, new Date(), 25)).location.endsWith("/visite/show/$v1")
		def (v2, p2) = visite('regleassistant', new Date(), 60)
		def ass = signIn('assistant', 'CHANGE_ME_ASSISTANT_PASSWORD')
		// After saving, the assistant is sent to the patient page.
		assert request('/reglement/save', ass, paiement(v2, new Date(), 60)).location.endsWith("/patient/show/$p2")
		// A non-numeric amount redisplays the form with its errors.
		def refus = request('/reglement/save', med, paiement(v1, new Date(), 'abc'))
		assert refus.status == 200 && refus.body.contains('class="errors"')

		def jour = request('/reglement/listjournee', med).body
		// The visit's fee of 70, with 25 paid, leaves 45.0 to pay.
		assert jour.contains('Reglemedecin H4') && jour.contains('[25.0]') && jour.contains('reste : 45.0')
		assert jour.contains("reglement/create?visite.id=$v1")
		// For the assistant, the day list names the visit it paid but lacks the add-payment link
		// for the practitioner's visit.
		def jourAss = request('/reglement/listjournee', ass).body
		assert jourAss.contains('Regleassistant H4') && !jourAss.contains("reglement/create?visite.id=$v1")
	}

	@Test
	void paymentFormShowsThePackageOrTheVisitTime() {
		def (v) = visite('regleforfait & co', Date.parse('dd/MM/yy HH:mm', '04/03/22 15:30'), 50)
		// Switches the case to package billing at 500 after it was created, in its own session.
		Cas.withNewSession { Cas.withTransaction { def c = Visite.get(v).cas; c.modeFacturation = 'forfait'; c.prixForfait = 500; c.save(failOnError: true) } }
		// The practitioner's form names the case's package, with the & escaped.
		assert request("/reglement/create?visite.id=$v", medecin()).body.contains('Forfait du cas cas regleforfait &amp; co')
		// The assistant's form shows the visit's date and time, with the month in French.
		assert request("/reglement/create?visite.id=$v", signIn('assistant', 'CHANGE_ME_ASSISTANT_PASSWORD')).body.contains('mars 2022 15:30')
	}
}
