/*
 * Checks the patient pages and the records attached to them: create, show, edit, search and
 * delete, validation errors on save, antecedents managed from the patient page, and measures
 * (constantes). newPatient is static and is called by other test classes to make a patient through
 * the HTTP form and get its id.
 */
package daltazo

import org.junit.Test

class PatientTest extends WebTest {

	/**
	 * The birth date is sent as Grails struct fields for 15 March 1980 and is shown later as
	 * 15/03/1980.
	 */
	static final String NE = 'dateNaissance=struct&dateNaissance_day=15&dateNaissance_month=3&dateNaissance_year=1980'

	/**
	 * With sexe F, etatCivil C is shown as Mlle; the later update to M shows Mme.
	 */
	static long newPatient(String cookie, String nom) {
		// The new id is the last segment of the redirect to the show page.
		def r = request('/patient/save', cookie, "nom=$nom&prenom=Marie&$NE&sexe=F&etatCivil=C&tel=0611&assurance=CNSS")
		r.location.split('/')[-1] as long
	}

	@Test
	void createShowEditSearchDelete() {
		def cookie = medecin()
		long id = newPatient(cookie, 'Ptestun')
		def show = request("/patient/show/$id", cookie).body
		assert show.contains('Mlle Ptestun Marie') && show.contains('(né(e) le 15/03/1980)') && show.contains('0611')
		assert request("/patient/edit/$id", cookie).body.contains('value="Ptestun"')
		// The POST to index is dispatched to update by the _action_update parameter name.
		assert request('/patient/index', cookie, "id=$id&_action_update=x&nom=Ptestun&prenom=Marie&$NE&sexe=F&etatCivil=M").location.endsWith("/patient/show/$id")
		assert request("/patient/show/$id", cookie).body.contains('Mme Ptestun Marie')
		// An upper-case fragment still finds the patient, so the search matches part of the name
		// without regard to case.
		assert request('/patient/search?nom=TESTUN', cookie).body.contains("/patient/show/$id")
		assert !request('/patient/search?nom=zzzz', cookie).body.contains("/patient/show/$id")
		assert request('/patient/index', cookie, "id=$id&_action_delete=x").location.endsWith('/patient/list')
		assert request("/patient/show/$id", cookie).location.endsWith('/patient/list')
	}

	@Test
	void invalidPatientIsShownAgainWithItsErrors() {
		// An empty nom and a malformed email both fail, and each field is flagged on the
		// redisplayed form.
		def r = request('/patient/save', medecin(), "nom=&prenom=Marie&$NE&sexe=F&email=pas-un-mail")
		assert r.status == 200 && r.body.contains('data-field-id="nom"') && r.body.contains('data-field-id="email"')
	}

	@Test
	void antecedentIsAddedEditedAndDeletedFromThePatientPage() {
		def cookie = medecin()
		long id = newPatient(cookie, 'Ptestdeux')
		// The antecedent type is made directly in a new session and flushed, so the form post can
		// reference its id.
		def type = TypeAntecedent.withNewSession { new TypeAntecedent(libelle: 'Chirurgical').save(flush: true).id }
		assert request("/antecedent/create?patient.id=$id", cookie).body.contains('Mlle Ptestdeux Marie')
		// create still renders without a patient id.
		assert request('/antecedent/create', cookie).status == 200
		assert request('/antecedent/save', cookie, "patient.id=$id&typeAntecedent.id=$type&antecedent=Appendicite&traitement=Opéré").location.endsWith("/patient/show/$id")
		def show = request("/patient/show/$id", cookie).body
		assert show.contains('Chirurgical : <a href="/daltazo/antecedent/edit/') && show.contains('Appendicite</a> &ndash; Op')
		// The antecedent id is scraped from its edit link on the patient page.
		def ante = (show =~ /antecedent\/edit\/(\d+)/)[0][1]
		assert request("/antecedent/edit/$ante", cookie).body.contains('>Appendicite</textarea>')
		request('/antecedent/index', cookie, "id=$ante&_action_update=x&patient.id=$id&typeAntecedent.id=$type&antecedent=Hernie&traitement=")
		assert request("/patient/show/$id", cookie).body.contains('Hernie</a>')
		// An empty antecedent text fails validation.
		assert request('/antecedent/save', cookie, "patient.id=$id&typeAntecedent.id=$type&antecedent=").body.contains('data-field-id="antecedent"')
		request('/antecedent/index', cookie, "id=$ante&_action_delete=x")
		assert !request("/patient/show/$id", cookie).body.contains('Hernie</a>')
	}

	@Test
	void measuresAreAddedThenListedByType() {
		def cookie = medecin()
		long id = newPatient(cookie, 'Pconstantes')
		// Relies on a measure type labelled Poids already existing in the database.
		def poids = TypeMesure.withNewSession { TypeMesure.findByLibelle('Poids').id }
		assert request("/patient/constantes/$id", cookie).body.contains("mesure/create?patient.id=$id&amp;typeMesure.id=$poids")
		// The form ends with valeur= so each call can append its own value; the date is a struct
		// with hour and minute.
		def form = "patient.id=$id&typeMesure.id=$poids&datePrise=struct&datePrise_day=2&datePrise_month=12&datePrise_year=2026&datePrise_hour=9&datePrise_minute=0&valeur="
		// The decimal comma in 71,5 is accepted and shown as 71.5 kg.
		assert request('/mesure/save', cookie, form + '71,5').location.endsWith("/patient/constantes/$id")
		// Without a value, the form comes back with that field flagged.
		assert request('/mesure/save', cookie, form).body.contains('data-field-id="valeur"')
		assert request("/patient/constantes/$id", cookie).body.contains('71.5 kg')
	}
}
