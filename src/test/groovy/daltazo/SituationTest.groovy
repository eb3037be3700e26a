/*
 * Checks the day and month money summaries. Two visits in February 2021 get payments of 40 on the
 * first day and 15.25 nine days later, and the test checks the totals per day and per month, the
 * count of unpaid visits, assigning a payment to the practitioner, and the assistant's simple
 * view.
 */
package daltazo

import org.junit.Test

class SituationTest extends WebTest {

	@Test
	void dayAndMonthTotalsAndAssistantSeesOnlyUnassignedPayments() {
		def jour = Date.parse('dd/MM/yy HH:mm', '03/02/21 10:00')
		def (v1) = ReglementTest.visite('situationun', jour, 90)
		// The second visit falls on 12/02/21 and is never paid, so the month counts it as unpaid.
		ReglementTest.visite('situation & deux', jour + 9, 30)
		def med = medecin()
		request('/reglement/save', med, ReglementTest.paiement(v1, jour, 40))
		// Sent as '15,25' and stored as 15.25, so the month total is 40 + 15.25 = 55.25.
		request('/reglement/save', med, ReglementTest.paiement(v1, jour + 9, '15,25'))

		// index redirects to the day summary.
		def journee = request('/situation/index?dateToView=03/02/21', med)
		assert journee.location.contains('/situation/situationjournee')
		def body = request('/situation/situationjournee?dateToView=03/02/21', med).body
		assert body.contains('Total des règlements : <strong>40.0') && body.contains('Situationun H4') && !body.contains('Visites non réglées')
		body = request('/situation/situationmois?dateToView=17/02/21', med).body
		assert body.contains('Total des règlements : <strong>55.25') && body.contains('Visites non réglées : 1') && body.contains('Situation &amp; Deux H4 12/02/21')

		def second = Reglement.withNewSession { Reglement.findByValeur(15.25d).id }
		def medecinId = User.withNewSession { User.findByUsername('medecin').id }
		// The _reg_<id> checkbox selects the payment to assign to the practitioner's account; the
		// month total stays the same.
		request('/reglement/affecter', med, "_reg_$second=on&comptabilisePourId=$medecinId")
		assert Reglement.withNewSession { Reglement.get(second).comptabilisePour.id } == medecinId
		assert request('/situation/situationmois?dateToView=17/02/21', med).body.contains('<strong>55.25')

		// In the simple format, the assistant sees only the 40 payment, which stays unassigned,
		// and no assignment checkboxes.
		def simple = request('/situation/situationmois?dateToView=17/02/21&format=simple', signIn('assistant', 'CHANGE_ME_ASSISTANT_PASSWORD')).body
		assert simple.contains('Total des règlements : <strong>40.0') && simple.contains('Règlements : 1') && !simple.contains('_reg_')
	}
}
