/*
 * Drives the case (Cas) pages: creation with its default billing mode, display, state toggling,
 * editing, validation errors and deletion, then attaching a document through a hand-built
 * multipart upload. newCas and upload both take the id or target from the redirect Location rather
 * than from the body.
 */
package daltazo

import org.junit.Test

class CasTest extends WebTest {

	/**
	 * extra carries the billing fields. The new case id is the last segment of the redirect after
	 * a successful save.
	 */
	static long newCas(String cookie, long patient, String extra) {
		request('/cas/save', cookie, "patient.id=$patient&libelle=Carie+36&etat.id=0&$extra").location.split('/')[-1] as long
	}

	@Test
	void caseIsCreatedShownEditedAndItsStateCycles() {
		def cookie = medecin()
		long patient = PatientTest.newPatient(cookie, 'Castestun')
		// The create form preselects billing per visit.
		assert request("/cas/create?patient.id=$patient", cookie).body.contains('<option value="visites" selected="selected" >visites</option>')
		long id = newCas(cookie, patient, 'modeFacturation=forfait&prixForfait=100&histoireMaladie=Douleur%0Avive')
		def show = request("/cas/show/$id", cookie).body
		assert show.contains('<span id="etat" title="Changer l\'état">En cours</span>') && show.contains('Douleur<br/>vive')
		// A package price of 100 with nothing paid leaves 100 to pay, in the configured currency.
		assert show.contains(" à 100.0 ${AppParams.devise}; reste à regler 100.0 ${AppParams.devise}")
		assert request("/patient/show/$patient", cookie).body.contains("id=\"cas_$id\">En cours</span>")
		// changeStatus answers with the new state label as plain text and toggles between the two
		// states; an unknown id gets '!'.
		assert request("/cas/changeStatus/$id", cookie, '').body == 'Terminé'
		assert request("/cas/changeStatus/$id", cookie, '').body == 'En cours'
		assert request('/cas/changeStatus/999999', cookie, '').body == '!'
		assert request("/cas/edit/$id", cookie).body.contains('value="100.0"')
		// The POST to index is dispatched to update or delete by the name of the _action_
		// parameter; its value is not used.
		request('/cas/index', cookie, "id=$id&_action_update=x&patient.id=$patient&libelle=Carie+37&etat.id=1&modeFacturation=visites")
		assert request('/cas/list?max=100', cookie).body.contains('Carie 37</a>')
		// An empty libelle fails validation, and the form comes back with that field flagged.
		assert request('/cas/save', cookie, "patient.id=$patient&libelle=&etat.id=0").body.contains('data-field-id="libelle"')
		assert request('/cas/index', cookie, "id=$id&_action_delete=x").location.endsWith("/patient/show/$patient")
	}

	@Test
	void documentIsStoredThenServed() {
		def cookie = medecin()
		long patient = PatientTest.newPatient(cookie, 'Castestdeux')
		long id = newCas(cookie, patient, 'modeFacturation=visites')
		assert upload(cookie, id, 'radio.txt', 'cliché').endsWith("/cas/show/$id")
		def doc = Document.withNewSession { Document.findByCas(Cas.get(id)) }
		// The stored path is made from the patient id and the document id and keeps the uploaded
		// file's extension.
		assert doc.chemin == "documents/$patient/${doc.id}.txt"
		assert request("/document/show/$doc.id", cookie).body == 'cliché'
		// An empty file is refused with a message on the case page and nothing is stored, so the
		// count stays at one.
		upload(cookie, id, 'vide.txt', '')
		assert request("/cas/show/$id", cookie).body.contains('Fichier vide ou trop grand !')
		assert Document.withNewSession { Document.countByCas(Cas.get(id)) } == 1
	}

	/**
	 * Sends multipart/form-data by hand because request only posts plain form bodies. Returns the
	 * Location header, or null when there is no redirect.
	 */
	static String upload(String cookie, long cas, String name, String content) {
		def c = (HttpURLConnection) new URL(base + '/cas/addDocument').openConnection()
		c.instanceFollowRedirects = false
		c.setRequestProperty('Cookie', cookie)
		c.setRequestProperty('Content-Type', 'multipart/form-data; boundary=XyZ')
		c.doOutput = true
		// Each part opens with the boundary line, and a blank line separates its headers from its
		// value.
		def field = { n, v -> "--XyZ\r\nContent-Disposition: form-data; name=\"$n\"\r\n\r\n$v\r\n" }
		c.outputStream.withWriter('UTF-8') {
			it << field('cas.id', cas) << field('libelle', 'Radio')
			// The file part adds a filename and a content type, and the boundary with trailing
			// dashes closes the body.
			it << "--XyZ\r\nContent-Disposition: form-data; name=\"fichier\"; filename=\"$name\"\r\nContent-Type: text/plain\r\n\r\n$content\r\n--XyZ--\r\n"
		}
		// Reading a header sends the request. Redirects are not followed, so the caller sees their
		// target.
		c.getHeaderField('Location')
	}
}
