/*
 * Covers visits: creating one for a case through the form, showing its notes and fees, closing and
 * reopening it, and the simple visit that gets a case of its own. cas and save are static helpers
 * used by FicheTest and FlowTest to set up a patient, a case billed per visit, and a visit with
 * fees of 50.
 */
package daltazo

import org.junit.Test

class VisiteTest extends WebTest {

	/**
	 * Made in a new session and transaction and flushed, so the HTTP side sees the case committed.
	 * Relies on an Etat with id 0 already existing.
	 */
	static Cas cas(String nom) {
		Patient.withNewSession {
			Patient.withTransaction {
				def p = new Patient(nom: nom, prenom: 'Eve', sexe: 'F', dateNaissance: Date.parse('dd/MM/yyyy', '03/04/1980')).save(failOnError: true)
				new Cas(patient: p, libelle: 'Carie ' + nom, etat: Etat.get(0), modeFacturation: 'visites').save(failOnError: true, flush: true)
			}
		}
	}

	/**
	 * Posts a visit on 2 March 2024 at 10:30 with a two-line note, and returns its id as text.
	 */
	static String save(String cookie, Cas c) {
		def form = "cas.id=${c.id}&motif=Douleur&dateVisite=struct&dateVisite_day=2&dateVisite_month=3&dateVisite_year=2024" +
				"&dateVisite_hour=10&dateVisite_minute=30&_control=&notes=ligne1%0Aligne2&honoraires=50"
		// String minus strips the show-page prefix from the redirect, leaving the id.
		request('/visite/save', cookie, form).location - "$base/visite/show/"
	}

	@Test
	void visitCreateShowHonorairesCloseReopen() {
		def cookie = medecin()
		def c = cas('Visitea')
		assert request("/visite/create?cas.id=$c.id", cookie).body.contains("Premi&egrave;re visite pour Carie Visitea")
		def id = save(cookie, c)
		def show = request("/visite/show/$id", cookie).body
		assert show.contains('Mme Visitea Eve') && show.contains('ligne1<br/>ligne2') && show.contains('En cours')
		assert show.contains("/visite/cloturer/$id") && show.contains("/visite/edit/$id")
		// Nothing has been paid, so the whole fee of 50 remains.
		assert request("/visite/getHonoraires/$id", cookie).body.contains('Reste à payer : 50.0')
		// Closing hides the edit link and offers to reopen.
		request("/visite/cloturer/$id", cookie)
		show = request("/visite/show/$id", cookie).body
		assert show.contains('clôturée') && show.contains("/visite/reouvrir/$id") && !show.contains("/visite/edit/$id")
		// Reopening brings the edit link back and marks the visit as reopened.
		request("/visite/reouvrir/$id", cookie)
		show = request("/visite/show/$id", cookie).body
		assert show.contains('réouverte') && show.contains('En cours') && show.contains("/visite/edit/$id")
	}

	@Test
	void simpleVisitGetsItsOwnCase() {
		def cookie = medecin()
		def patientId = cas('Visiteb').patient.id
		// simplevisite with a patient id opens the form without choosing a case. A case labelled
		// Cas.simplesVisite must then exist for that patient.
		def create = request("/visite/create?simplevisite=simplevisite&patientId=$patientId", cookie).body
		assert create.contains('value="Premi&egrave;re visite"')
		assert Cas.withNewSession { Cas.findAllByLibelle(Cas.simplesVisite).any { it.patient.id == patientId } }
	}
}
