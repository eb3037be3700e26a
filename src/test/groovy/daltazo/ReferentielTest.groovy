/*
 * Exercises the reference data and settings screens: medicament CRUD and search, model
 * prescriptions edited in place, saving the application settings, and the settings menu with its
 * list and create pages. The settings test snapshots the Parametre rows it changes and restores
 * them in finally. It then reloads them through parametersService, so AppParams matches the
 * database again for later tests.
 */
package daltazo

import grails.util.Holders
import org.junit.Test

class ReferentielTest extends WebTest {

	/**
	 * URL-encodes a value for a form body.
	 */
	static String enc(String s) { URLEncoder.encode(s, 'UTF-8') }

	@Test
	void medicamentCrudRoundTrip() {
		def cookie = medecin()
		// Without a nom the save fails, and the form comes back with 200, its errors and the save
		// action.
		def invalid = request('/medicament/save', cookie, 'dci=RefDci')
		assert invalid.status == 200 && invalid.body.contains('class="errors"') && invalid.body.contains('/medicament/save')
		def saved = request('/medicament/save', cookie, 'nom=RefMedA&dci=RefDci&pg=1')
		def id = saved.location.tokenize('/')[-1]
		assert saved.location.endsWith("/medicament/show/$id")
		assert request("/medicament/show/$id", cookie).body.contains('RefMedA')
		assert request("/medicament/edit/$id", cookie).body.contains('value="RefMedA"')
		assert request('/medicament/update', cookie, "id=$id&nom=RefMedB&pg=1").location.endsWith("/medicament/show/$id")
		// Sorting by id descending puts the newest medicament on the first page, under its new
		// name.
		assert request('/medicament/list?max=100&sort=id&order=desc', cookie).body.contains("show/$id\">RefMedB<")
		assert request('/medicament/delete', cookie, "id=$id").location.endsWith('/medicament/list')
		// A deleted id redirects its show request to the list.
		assert request("/medicament/show/$id", cookie).location.endsWith('/medicament/list')
	}

	@Test
	void medicamentSearchResultsPostToTheOrdonnance() {
		def cookie = medecin()
		// Makes 51 matching medicaments, one more than the 50 the search warns about.
		Medicament.withTransaction { 51.times { new Medicament(nom: "RefCherche$it", formeDosage: 'cp 1g', pg: '0').save(flush: true) } }
		def many = request('/medicament/search', cookie, 'ordonnance.id=42&searchterm=refcherche').body
		// All 51 still get their own add form, and the note says there are more than 50.
		assert many.contains('Plus de 50 résultats') && many.count('/prescription/addPrescription"') == 51
		// Each result posts the ordonnance id it was searched for, and the prescription text joins
		// the name and the form.
		assert many.contains('name="ordonnance.id" value="42"') && many.contains('name="prescription" value="RefCherche0 cp 1g"')
		def few = request('/medicament/search', cookie, 'ordonnance.id=42&searchterm=refcherche1').body
		// refcherche1 matches RefCherche1 and RefCherche10 to RefCherche19, eleven in all,
		// regardless of case.
		assert !few.contains('Plus de 50') && few.count('/prescription/addPrescription"') == 11
	}

	@Test
	void modelPrescriptionsAreAddedAndRemovedInPlace() {
		def cookie = medecin()
		def model = request('/modelOrdonnance/save', cookie, 'libelle=RefModele').location.tokenize('/')[-1]
		def added = request('/modelPrescription/addPrescription', cookie, "modelOrdonnance.id=$model&prescription=RefAmox&prise=${enc('2 fois')}").body
		// addPrescription answers with a fragment, not a whole page.
		assert added.contains('RefAmox') && added.contains('2 fois') && !added.contains('<html')
		// The model prescription id is read from its remove link.
		def mp = (added =~ /removePrescription\/(\d+)/)[0][1]
		assert request("/modelOrdonnance/show/$model", cookie).body.contains('RefAmox')
		// The fragment returned after the removal no longer holds the prescription.
		assert !request("/modelPrescription/removePrescription/$mp", cookie, '').body.contains('RefAmox')
	}

	@Test
	void saveParamsWritesTheSettingsOrSaysAllAreNeeded() {
		def cookie = medecin()
		def keys = ['devise', 'taille.impression', 'honoraires.defaut', 'facturation.defaut', 'affichage.actes']
		// Snapshots textVal and numVal for each key, for the finally block.
		def before = Parametre.withTransaction { keys.collectEntries { k -> def p = Parametre.findByCle(k); [k, [p.textVal, p.numVal]] } }
		try {
			// The form names differ from the Parametre keys, e.g. taille for taille.impression.
			def form = 'devise=RefDH&taille=18&honoraires=250&facturation=actes&affichageactes=oui'
			assert request('/parametre/saveParams', cookie, form).location.endsWith('/parametre/list')
			def list = request('/parametre/list', cookie).body
			assert list.contains('name="devise" value="RefDH"') && list.contains('name="honoraires" value="250.0"')
			// A save updates AppParams right away, not only the rows.
			assert AppParams.devise == 'RefDH' && AppParams.honorairesDefaut == 250 && AppParams.affichageactes == 1
			// A non-numeric taille refuses the whole save: the page asks for all parameters and
			// clears that field, and the stored value stays 18.
			def refused = request('/parametre/saveParams', cookie, form.replace('taille=18', 'taille=x')).body
			assert refused.contains('Tous les parametres doivent etre remplis') && refused.contains('name="taille" value=""')
			assert Parametre.withTransaction { Parametre.findByCle('taille.impression').numVal } == 18
		} finally {
			// Writes the snapshot back even when an assertion failed.
			Parametre.withTransaction { keys.each { k ->
				def p = Parametre.findByCle(k)
				p.textVal = before[k][0]; p.numVal = before[k][1]; p.save(flush: true)
			} }
			// Reloads the parameters from the rows just restored.
			Holders.applicationContext.parametersService.loadParameters()
		}
	}

	@Test
	void menuLeadsToTheSettingsScreens() {
		def cookie = medecin()
		// A catalogue must exist to appear in the menu as a link to its acts.
		def catalogue = Catalogue.withTransaction { new Catalogue(libelle: 'RefCatalogue').save(flush: true).id }
		def menu = request('/parametre/menu', cookie).body
		assert menu.contains("/acte/catalogueActes/$catalogue\">RefCatalogue<") && menu.contains('/securite/changepw"') && menu.contains('/parametre/list"')
		// Each screen must be linked from the menu, list with status 200, and have a create form
		// posting to its save action.
		['typePaiement', 'typeRelation', 'typeCas', 'typeContact', 'diagnostique', 'fonction', 'listeValeurs', 'modeleFiche',
		 'trancheHoraire', 'rappel', 'medicament', 'modelOrdonnance', 'modelPrescription'].each {
			assert menu.contains("/$it/list\"") && request("/$it/list", cookie).status == 200
			assert request("/$it/create", cookie).body.contains("/$it/save\"")
		}
	}
}
