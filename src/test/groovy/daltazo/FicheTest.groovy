package daltazo

import org.junit.Test

class FicheTest extends WebTest {

	@Test
	void modelFilledSavedShownAndPrinted() {
		def cookie = medecin()
		def visiteId = VisiteTest.save(cookie, VisiteTest.cas('Fichea'))
		def modele = ModeleFiche.withNewSession {
			ModeleFiche.withTransaction {
				new ModeleFiche(titre: 'Certificat Fichea', modele: '<p>[MED] pour [PAT]. [ETAB] Dent : [CTEXT-DENT]. Avis : [ZTEXT-AVIS].</p>').save(failOnError: true, flush: true)
			}
		}
		assert request("/visite/show/$visiteId", cookie).body.contains("/fiche/create?modeleid=${modele.id}&amp;visiteid=$visiteId")
		def fill = request("/fiche/create?modeleid=${modele.id}&visiteid=$visiteId", cookie).body
		assert fill.contains('Medecin pour Mme Fichea Eve') && fill.contains('Docteur Test') && !fill.contains('[MED]')
		assert fill.contains("<input name='_ctext_DENT'/>") && fill.contains("<textarea name='_ztext_AVIS'></textarea>")
		def ficheId = (fill =~ /name="ficheid" value="(\d+)"/)[0][1]
		def saved = request('/fiche/enregistrer', cookie, "ficheid=$ficheId&_ctext_DENT=36+%3Cb%3E&_ztext_AVIS=a%0Ab")
		assert saved.location.endsWith("/visite/show/$visiteId")
		def show = request("/fiche/show/$ficheId", cookie).body
		assert show.contains('Dent : 36 &lt;b&gt;. Avis : a<br/>b.') && !show.contains('DENT]')
		def print = request("/fiche/print/$ficheId", cookie).body
		assert print.contains('window.print()') && print.contains('Medecin pour Mme Fichea Eve') && print.contains('Docteur Test')
		// cancelling a fresh fill deletes its fiche
		fill = request("/fiche/create?modeleid=${modele.id}&visiteid=$visiteId", cookie).body
		def cancelled = (fill =~ /name="ficheid" value="(\d+)"/)[0][1]
		request('/fiche/enregistrer', cookie, "ficheid=$cancelled&_action_delete=Annuler")
		assert Fiche.withNewSession { Fiche.get(cancelled as Long) } == null && Fiche.withNewSession { Fiche.get(ficheId as Long) }
	}
}
