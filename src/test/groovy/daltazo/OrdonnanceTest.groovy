/*
 * Follows a prescription (ordonnance) made from a visit: created with a redirect to its page,
 * filled with prescriptions, printed, copied into a reusable model and deleted. The patient and
 * visit come from ActeTest.dossier, and the ordonnance id is read from the redirect.
 */
package daltazo

import org.junit.Test

class OrdonnanceTest extends WebTest {

	@Test
	void ordonnanceFromVisitIsFilledPrintedSavedAsModelAndDeleted() {
		def cookie = medecin(), d = ActeTest.dossier(cookie, 'Ordo')
		def created = request("/ordonnance/createAndShow?visite.id=$d.visite", cookie)
		assert created.location.contains('/ordonnance/show/')
		def id = created.location.tokenize('/')[-1]
		assert request('/prescription/addPrescription', cookie, "ordonnance.id=$id&prescription=Paracetamol+1g&prise=3+fois+par+jour").body.contains('3 fois par jour')
		// A blank prescription must not add a row, so the page still holds exactly one.
		request('/prescription/addPrescription', cookie, "ordonnance.id=$id&prescription=&prise=")
		def show = request("/ordonnance/show/$id", cookie).body
		assert show.contains('Ordo Test') && show.count('<tr class=') == 1 && show.contains("visite/show/$d.visite")
		def print = request("/ordonnance/print/$id", cookie).body
		assert print.contains('class="entete"') && print =~ /(?s)Ordo Test.*Paracetamol 1g.*3 fois par jour/
		// Copies the prescriptions into a new model, whose one prise is checked in a new session.
		request('/modelOrdonnance/addModelFromOrdonnance', cookie, "ordonnanceid=$id&model.libelle=ModeleOrdoTest")
		assert ModelOrdonnance.withNewSession { ModelPrescription.findAllByModelOrdonnance(ModelOrdonnance.findByLibelle('ModeleOrdoTest'))*.prise } == ['3 fois par jour']
		// A 101-character label is refused: the page comes back with 200 and an invalid message,
		// without the saved notice.
		def refus = request('/modelOrdonnance/addModelFromOrdonnance', cookie, "ordonnanceid=$id&model.libelle=${'x' * 101}")
		assert refus.status == 200 && refus.body.contains('invalide') && !refus.body.contains('enregistr&eacute;')
		assert request('/ordonnance/delete', cookie, "id=$id").location.endsWith("/visite/show/$d.visite")
		// Once it is deleted, asking for its page redirects to the list.
		assert request("/ordonnance/show/$id", cookie).location.endsWith('/ordonnance/list')
	}
}
