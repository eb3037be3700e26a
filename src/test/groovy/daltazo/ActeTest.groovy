/*
 * Web tests of prescribed acts. Patients, cases and visits are made through the application's HTTP
 * save actions, and catalogues and acts directly through GORM. Acts are then prescribed, realised,
 * cancelled, removed and invoiced. Each test checks both the returned page fragments and the
 * values stored in the database.
 */
package daltazo

import org.junit.Test

class ActeTest extends WebTest {

	/** Patient, case and visit made through the program's own save actions. */
	static Map dossier(String cookie, String nom) {
		// Takes the last path segment of a redirect's Location header as the new record's id:
		// .../patient/show/12 gives "12".
		def id = { it.location.tokenize('/')[-1] }
		// Dates use the struct form, the value "struct" plus _day, _month and _year parts (and
		// _hour, _minute for the visit), which the binder assembles into a Date.
		def p = id(request('/patient/save', cookie, "nom=$nom&prenom=Test&sexe=M&dateNaissance=struct&dateNaissance_day=1&dateNaissance_month=2&dateNaissance_year=1980"))
		def c = id(request('/cas/save', cookie, "patient.id=$p&libelle=Cas$nom&etat.id=0&modeFacturation=actes"))
		def v = id(request('/visite/save', cookie, "cas.id=$c&control=false&honoraires=0&dateVisite=struct&dateVisite_day=2&dateVisite_month=3&dateVisite_year=2026&dateVisite_hour=10&dateVisite_minute=0"))
		[patient: p, cas: c, visite: v]
	}

	static Map catalogue(String nom) {
		// The transaction and flushes make the catalogue and act exist for the following HTTP
		// requests; both ids are returned.
		Catalogue.withTransaction {
			def c = new Catalogue(libelle: nom).save(flush: true)
			[catalogue: c.id, acte: new Acte(libelle: 'Obturation', catalogue: c, prix: 50, impact: 'carie').save(flush: true).id]
		}
	}

	/**
	 * Reads in a fresh session so the lookup sees what the server stored rather than a cached
	 * object.
	 */
	static long pa(String texte) { PrescriptionActe.withNewSession { PrescriptionActe.findByTexte(texte).id } }

	static double honoraires(d) { Visite.withNewSession { Visite.get(d.visite as long).honoraires } }

	@Test
	void actsArePrescribedRealisedCancelledRemovedAndInvoiced() {
		def cookie = medecin(), d = dossier(cookie, 'Actes'), k = catalogue('CatActes')
		def body = request('/prescriptionActe/prescrireActe', cookie, "visiteid=$d.visite&codeacte=$k.acte").body
		assert body.contains('CatActes/Obturation') && body.contains('realiserPrescriptionActe')
		// from the case page the visit id comes as 0
		body = request('/prescriptionActe/prescrireActeHorsCatalogue', cookie, "casid=$d.cas&visiteid=0&hc_acte=RadioActes&hc_prix=20").body
		assert body.contains('RadioActes') && body.contains('facturation/devis?casid=' + d.cas) && body.contains('$("#hc_acte").val("")')
		def obt = pa('CatActes/Obturation'), radio = pa('RadioActes')
		request("/prescriptionActe/realiserPrescriptionActe/$obt?visiteid=$d.visite", cookie, '')
		body = request("/prescriptionActe/realiserPrescriptionActe/$radio?visiteid=$d.visite", cookie, '').body
		// Realising both acts gives 50 + 20 = 70, both in the page total and in the stored
		// honoraires; cancelling the 20 radio then brings them back to 50.
		assert body.contains('Total de la visite : 70.0') && honoraires(d) == 70
		// Neither act has a tooth number, and the page carries no tooth-marking script.
		assert !body.contains('marquerRealisation(')
		body = request("/prescriptionActe/annulerRealisationPrescriptionActe/$radio?visiteid=$d.visite", cookie, '').body
		assert body.contains('Total de la visite : 50.0') && honoraires(d) == 50
		// The cancelled radio stays in the quote at 20, while the visit invoice and the global
		// invoice count only the realised 50.
		assert request("/facturation/devis?casid=$d.cas", cookie).body =~ /(?s)RadioActes.*total">20.0/
		assert request("/facturation/factureVisite?visiteid=$d.visite", cookie).body =~ /(?s)CatActes\/Obturation.*total">50.0/
		assert request("/facturation/factureGlobale?casid=$d.cas", cookie).body.contains('total">50.0')
		body = request("/prescriptionActe/removePrescriptionActe/$radio?visiteid=$d.visite", cookie, '').body
		assert !body.contains('RadioActes') && body.contains('CatActes/Obturation')
		// cancelled without a visit
		assert request("/prescriptionActe/annulerRealisationPrescriptionActe/$obt", cookie, '').status == 200
		// Cancelling without a visiteid must still clear dateRealisation in the database.
		assert PrescriptionActe.withNewSession { PrescriptionActe.get(obt).dateRealisation } == null
	}

	@Test
	void catalogueActWithoutToothReadsCatalogueSlashAct() {
		def cookie = medecin(), d = dossier(cookie, 'SansDent'), k = catalogue('CatSansDent')
		def body = request('/dentition/addActeAndEtat', cookie, "patientid=$d.patient&visiteid=$d.visite&casid=&codeacte=$k.acte").body
		// A blank casid and no codedent must not put the text "null" into the act label.
		assert body.contains('CatSansDent/Obturation') && !body.contains('null')
	}

	@Test
	void dentistMarksTeethAndScriptsFollowTheActs() {
		// the session keeps the roles read at sign-in: the assistant holds the dentist role for it only
		def dentiste = { boolean on -> UserRole.withTransaction {
			def u = User.findByUsername('assistant'), r = Role.findByAuthority('ROLE_DENTISTE')
			on ? UserRole.create(u, r, true) : UserRole.findByUserAndRole(u, r).delete(flush: true) } }
		dentiste(true)
		def cookie
		// The finally removes the role even if sign-in fails, so later tests see the assistant
		// without it.
		try { cookie = signIn('assistant', 'CHANGE_ME_ASSISTANT_PASSWORD') } finally { dentiste(false) }
		def d = dossier(cookie, 'Dents'), k = catalogue('CatDents')
		def body = request('/dentition/addActeAndEtat', cookie, "patientid=$d.patient&visiteid=$d.visite&casid=&codedent=36&codeacte=$k.acte&codeimpact=carie&codecadre=red").body
		assert body.contains('36 : CatDents/Obturation')
		def id = pa('36 : CatDents/Obturation')
		assert request("/prescriptionActe/realiserPrescriptionActe/$id?visiteid=$d.visite", cookie, '').body.contains('marquerRealisation("36 ")')
		assert request("/prescriptionActe/annulerRealisationPrescriptionActe/$id?visiteid=$d.visite", cookie, '').body.contains('annulerRealisation("36 ")')
		assert request("/prescriptionActe/removePrescriptionActe/$id?visiteid=$d.visite", cookie, '').body.contains('supprimerImpact("36 ")')
		def etats = { EtatDentition.withNewSession { EtatDentition.findAllByPatient(Patient.get(d.patient as long))*.etat } }
		// Marking tooth 36 as carie stores one state for the patient; sending normale for the same
		// tooth removes it.
		assert etats() == ['carie']
		request('/dentition/addActeAndEtat', cookie, "patientid=$d.patient&codedent=36&codeimpact=normale")
		assert etats() == []
		// an act that sets a marked tooth back to normal is prescribed too
		def acte = "patientid=$d.patient&visiteid=$d.visite&casid=&codedent=36&codeacte=$k.acte&codecadre=&codeimpact="
		request('/dentition/addActeAndEtat', cookie, acte + 'carie')
		assert request('/dentition/addActeAndEtat', cookie, acte + 'normale').status == 200 && etats() == []
		// The carie request and the normale request each prescribed the act, hence two rows with
		// this text.
		assert PrescriptionActe.withNewSession { PrescriptionActe.countByTexte('36 : CatDents/Obturation') } == 2
		// an act of under three letters
		request('/prescriptionActe/prescrireActeHorsCatalogue', cookie, "casid=$d.cas&visiteid=$d.visite&hc_acte=Rx&hc_prix=15")
		def rx = pa('Rx')
		// Each act action must answer 200 for this two-letter text.
		['realiserPrescriptionActe', 'annulerRealisationPrescriptionActe', 'removePrescriptionActe'].each {
			assert request("/prescriptionActe/$it/$rx?visiteid=$d.visite", cookie, '').status == 200
		}
	}

	@Test
	void catalogueListsItsActsAndDeletingOneReturnsToIt() {
		def cookie = medecin(), k = catalogue('CatListe & Co')
		// The catalogue name with an ampersand must appear HTML-escaped on the visit page.
		assert request("/visite/show/${dossier(cookie, 'Liste').visite}", cookie).body.contains('[CatListe &amp; Co]')
		assert request("/acte/catalogueActes/$k.catalogue", cookie).body.contains("choisirActe('carie', '', '$k.acte'")
		assert request("/catalogue/show/$k.catalogue", cookie).body.contains("/acte/show/$k.acte")
		// Deleting an act redirects to its catalogue, which then no longer links to it.
		assert request('/acte/delete', cookie, "id=$k.acte").location.endsWith("/catalogue/show/$k.catalogue")
		assert !request("/catalogue/show/$k.catalogue", cookie).body.contains("/acte/show/$k.acte")
	}
}
