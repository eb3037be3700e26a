/*
 * Checks the calendar screens: the day view and its navigation, the presence toggle, the
 * next-patient marker and the week view, then the booking form's preselected patient and an
 * appointment saved as present. Fixtures are written through the domain classes inside
 * withNewSession and withTransaction, so they are committed before the HTTP requests read them.
 * The assertions then look for fragments of the returned HTML.
 */
package daltazo

import org.junit.Test

class CalendrierTest extends WebTest {

	@Test
	void dayViewNavigationPresenceNextPatientAndWeek() {
		// Formatting and then parsing through dd/MM/yy drops the time of day, so today holds
		// midnight, the same value the appointment is stored with.
		def today = Date.parse('dd/MM/yy', new Date().format('dd/MM/yy'))
		def (visiteId, patientId) = ReglementTest.visite('calendrier', today - 30, 10)
		def (rdvId, trancheId) = RendezVous.withNewSession { RendezVous.withTransaction {
			def t = new TrancheHoraire(horaire: 'h4 07:45', ordre: 99).save(failOnError: true)
			[new RendezVous(patient: Patient.get(patientId), dateRendezVous: today, trancheHoraire: t, motif: 'douleur').save(failOnError: true).id, t.id]
		} }
		def med = medecin()
		def jour = request('/calendrier/viewday', med).body
		assert jour.contains("id=\"ligne_$rdvId\"") && jour.contains('Calendrier H4</a> (douleur)') && jour.contains("trancheId=$trancheId")

		def d = today.format('dd/MM/yy')
		assert request("/calendrier/nextDay?dateToView=$d", med).location.contains('/calendrier/viewday')
		// dateToView still names today, yet tomorrow's header is expected, so the day moved by
		// nextDay must carry over between requests.
		assert request("/calendrier/viewday?dateToView=$d", med).body.contains(Utils.headerDate(today + 1))
		// Calendar.add moves back one calendar month and clamps the day when needed, e.g. 31 March
		// becomes the last day of February.
		request("/calendrier/prevMonth?dateToView=$d", med)
		def mois = Calendar.instance; mois.time = today; mois.add(Calendar.MONTH, -1)
		assert request("/calendrier/viewday?dateToView=$d", med).body.contains(Utils.headerDate(mois.time))

		def ass = signIn('assistant', 'CHANGE_ME_ASSISTANT_PASSWORD')
		// An empty form makes the helper send a POST. Each call flips presence: the first marks
		// the appointment present, the second marks it absent again.
		def ligne = request("/calendrier/changerPresence/$rdvId", ass, '').body
		assert ligne.contains('changer_present.png') && RendezVous.withNewSession { RendezVous.get(rdvId).present }
		assert request("/calendrier/changerPresence/$rdvId", ass, '').body.contains('changer_absent.png')

		// After the appointment is marked as the next patient, the day view renders its line with
		// the blink class.
		request("/calendrier/changerSuivant/$rdvId", med)
		assert request('/calendrier/viewday', med).body.contains('class="blink">Calendrier H4')

		def semaine = request("/calendrier/semainier?dateToView=$d", med).body
		assert semaine.contains('background-color:green;') && semaine.contains('Semaine suivante') && semaine =~ /lun\. \d\d\/\d\d/
	}

	@Test
	void bookingFormPreselectsTheLastPatientShown() {
		def ass = signIn('assistant', 'CHANGE_ME_ASSISTANT_PASSWORD')
		def id = Patient.withNewSession { Patient.withTransaction { new Patient(nom: 'h7dernier', prenom: 'anne', sexe: 'F', dateNaissance: new Date()).save(failOnError: true).id } }
		// Viewing this patient is what the booking form then preselects in its patient drop-down.
		request("/patient/show/$id", ass)
		assert request('/rendezVous/create?dateToBook=01/02/30&trancheId=0', ass).body.contains("<option value=\"$id\" selected=\"selected\"")
	}

	@Test
	void appointmentOfTodaySavedPresentStaysPresent() {
		def med = medecin(), t = new Date(), id = PatientTest.newPatient(med, 'Rdvpresent')
		// Date.month is zero-based and Date.year counts from 1900, hence the +1 and +1900. The
		// empty _present marker together with present=on binds the checkbox as ticked.
		def form = "patient.id=$id&dateRendezVous=date.struct&dateRendezVous_day=${t.date}&dateRendezVous_month=${t.month + 1}" +
			"&dateRendezVous_year=${t.year + 1900}&trancheHoraire.id=0&nombreTranches=1&_present=&present=on"
		// The new appointment's id is the last path segment of the redirect to its show page.
		def rdv = request('/rendezVous/save', med, form).location.tokenize('/')[-1] as long
		assert RendezVous.withNewSession { RendezVous.get(rdv).present }
		// Updating with the same form, plus a motif, must not reset present.
		request('/rendezVous/update', med, "id=$rdv&motif=suivi&$form")
		assert RendezVous.withNewSession { RendezVous.get(rdv).present }
	}
}
