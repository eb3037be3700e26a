/*
 * Covers fiches filled from a ModeleFiche. Bracketed placeholders are replaced with practitioner
 * and patient data, CTEXT and ZTEXT markers become an input and a textarea, and LISTE markers
 * become a drop-down fed by a value list. Opening /fiche/create already makes a fiche whose id is
 * scraped from the form. Posting to enregistrer then saves that fiche, or deletes it when
 * _action_delete is sent. Entered text and patient names must come back HTML-escaped in the show
 * and print views.
 */
package daltazo

import org.junit.Test

class FicheTest extends WebTest {

	@Test
	void modelFilledSavedShownAndPrinted() {
		def cookie = medecin()
		// A case and a visit for patient Fichea, made through the VisiteTest helpers.
		def visiteId = VisiteTest.save(cookie, VisiteTest.cas('Fichea'))
		def modele = ModeleFiche.withNewSession {
			ModeleFiche.withTransaction {
				// The model is saved in its own session and transaction so the HTTP side finds it
				// committed.
				new ModeleFiche(titre: 'Certificat Fichea', modele: '<p>[MED] pour [PAT]. [ETAB] Dent : [CTEXT-DENT]. Avis : [ZTEXT-AVIS].</p>').save(failOnError: true, flush: true)
			}
		}
		// The visit page links to this model for this visit, with & escaped in the href.
		assert request("/visite/show/$visiteId", cookie).body.contains("/fiche/create?modeleid=${modele.id}&amp;visiteid=$visiteId")
		def fill = request("/fiche/create?modeleid=${modele.id}&visiteid=$visiteId", cookie).body
		// All placeholders are replaced, so no [MED] marker is left in the form.
		assert fill.contains('Medecin pour Mme Fichea Eve') && fill.contains('Docteur Test') && !fill.contains('[MED]')
		// Field names are the marker kind in lower case between underscores, followed by the
		// marker's suffix, e.g. [CTEXT-DENT] gives _ctext_DENT.
		assert fill.contains("<input name='_ctext_DENT'/>") && fill.contains("<textarea name='_ztext_AVIS'></textarea>")
		// The id of the fiche that create just made is taken from its hidden field.
		def ficheId = (fill =~ /name="ficheid" value="(\d+)"/)[0][1]
		// The value '36 <b>' is sent URL-encoded, and the textarea value holds a newline. Show
		// must escape the markup and turn the newline into <br/>.
		def saved = request('/fiche/enregistrer', cookie, "ficheid=$ficheId&_ctext_DENT=36+%3Cb%3E&_ztext_AVIS=a%0Ab")
		assert saved.location.endsWith("/visite/show/$visiteId")
		def show = request("/fiche/show/$ficheId", cookie).body
		assert show.contains('Dent : 36 &lt;b&gt;. Avis : a<br/>b.') && !show.contains('DENT]')
		def print = request("/fiche/print/$ficheId", cookie).body
		assert print.contains('window.print()') && print.contains('Medecin pour Mme Fichea Eve') && print.contains('Docteur Test')
		// cancelling a fresh fill deletes its fiche
		fill = request("/fiche/create?modeleid=${modele.id}&visiteid=$visiteId", cookie).body
		// A second fill makes a second fiche, which is then cancelled.
		def cancelled = (fill =~ /name="ficheid" value="(\d+)"/)[0][1]
		request('/fiche/enregistrer', cookie, "ficheid=$cancelled&_action_delete=Annuler")
		// The cancelled fiche is gone while the first one remains.
		assert Fiche.withNewSession { Fiche.get(cancelled as Long) } == null && Fiche.withNewSession { Fiche.get(ficheId as Long) }
		// the patient's name is written as text
		def autre = VisiteTest.save(cookie, VisiteTest.cas('Fichec & Fils'))
		fill = request("/fiche/create?modeleid=${modele.id}&visiteid=$autre", cookie).body
		// The & in the patient's name is escaped when the form is filled and stays escaped after
		// saving with no fields.
		assert fill.contains('pour Mme Fichec &amp; Fils Eve.')
		def f = (fill =~ /name="ficheid" value="(\d+)"/)[0][1]
		request('/fiche/enregistrer', cookie, "ficheid=$f")
		assert request("/fiche/show/$f", cookie).body.contains('pour Mme Fichec &amp; Fils Eve.')
	}

	@Test
	void valueListValuesFillTheFormDropDown() {
		def cookie = medecin()
		def visiteId = VisiteTest.save(cookie, VisiteTest.cas('Ficheb'))
		// The new list's id comes from the save redirect; the model's [LISTE-AVISB] marker refers
		// to the list by its code.
		def liste = request('/listeValeurs/save', cookie, 'code=AVISB').location.tokenize('/')[-1]
		assert request("/listeValeurs/show/$liste", cookie).body.contains("/valeurType/create?listeValeurs.id=$liste")
		def valeur = { texte -> request('/valeurType/save', cookie, "listeValeurs.id=$liste&valeurType=$texte") }
		assert valeur('Favorable').location.endsWith("/listeValeurs/show/$liste")
		// Sent URL-encoded; the drop-down later shows it as Défavorable.
		valeur('D%C3%A9favorable')
		// The test relies on list() returning this list's values in save order, so ids[1] is
		// Défavorable.
		def ids = ValeurType.withNewSession { ValeurType.list().findAll { it.listeValeurs.id == liste as long }*.id }
		def modele = ModeleFiche.withNewSession { ModeleFiche.withTransaction {
			new ModeleFiche(titre: 'Certificat Ficheb', modele: '<p>Avis : [LISTE-AVISB].</p>').save(failOnError: true, flush: true) } }
		def fill = { request("/fiche/create?modeleid=${modele.id}&visiteid=$visiteId", cookie).body }
		def form = fill()
		assert form.contains(">Favorable</option>") && form.contains(">Défavorable</option>")
		def ficheId = (form =~ /name="ficheid" value="(\d+)"/)[0][1]
		request('/fiche/enregistrer', cookie, "ficheid=$ficheId&_liste_AVISB=${ids[1]}")
		assert request("/fiche/show/$ficheId", cookie).body.contains('Avis : Défavorable.')
		assert request("/fiche/print/$ficheId", cookie).body.contains('Avis : Défavorable.')
		// Deleting a value redirects back to its list and removes it from the next filled form.
		assert request("/valeurType/delete/${ids[0]}", cookie).location.endsWith("/listeValeurs/show/$liste")
		form = fill()
		assert !form.contains(">Favorable</option>") && form.contains(">Défavorable</option>")
	}
}
