package daltazo

import org.junit.Test

class FlowTest extends WebTest {

	@Test
	void visitInvoiceAndActsArea() {
		def cookie = medecin()
		def c = VisiteTest.cas('Flowa')
		def id = VisiteTest.save(cookie, c)
		// visite facturée à la visite : la facture reprend les honoraires
		def facture = request("/facturation/factureVisite?visiteid=$id", cookie).body
		assert facture.contains('<td>Douleur</td>') && facture.contains('<th class="total">50.0 DH</th>')
		// cas facturé aux actes : une seule cible actesVisite, celle du fragment des actes
		Cas.withNewSession { Cas.withTransaction { Cas.get(c.id).modeFacturation = 'actes' } }
		def show = request("/visite/show/$id", cookie).body
		assert show.count('id="actesVisite"') == 1 && show.contains('id="catalogue_actes"') && show.contains('id="actes_cas_patient"')
	}
}
