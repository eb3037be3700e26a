/*
 * Grails controller for a day view and a week view of RendezVous appointments grouped by
 * TrancheHoraire slots. The four navigation actions store a shift in flash.date_action and chain
 * to viewday, which parses params.dateToView, applies that shift, truncates to midnight and asks
 * calendrierService for the month's days and the day's slots. changerPresence toggles arrival on
 * today's appointments. changerSuivant marks one of today's appointments as next and clears the
 * others. semainier counts appointments per slot and day over one week.
 */
package daltazo

class CalendrierController {

	ParametersService parametersService
	CalendrierService calendrierService

	def index = {
		redirect(action:'viewday', params:params)
	}

	/**
	 * chain keeps flash for the next request, so viewday sees date_action; it is applied only when
	 * params.dateToView is present.
	 */
	def nextDay = {
		flash.date_action = "next_day"
		chain(action:'viewday', params:params)
	}

	def prevDay = {
		flash.date_action = "prev_day"
		chain(action:'viewday', params:params)
	}

	def nextMonth = {
		flash.date_action = "next_month"
		chain(action:'viewday', params:params)
	}
	
	def prevMonth = {
		flash.date_action = "prev_month"
		chain(action:'viewday', params:params)
	}
	
	def viewday = {
		def dateToView = null
		boolean autoreload = false
		if(params.dateToView == null) {
			// With no date given, viewday shows today and sets autoreload; navigated dates never
			// autoreload.
			dateToView = new GregorianCalendar()
			autoreload = true
		}
		else {
			dateToView = new GregorianCalendar()
			dateToView.setTime(Date.parse( 'dd/MM/yy', params.dateToView ))
			if(flash.date_action == 'next_day') {
				dateToView.add(Calendar.DAY_OF_MONTH, 1)
			}
			else if(flash.date_action == 'prev_day') {
				dateToView.add(Calendar.DAY_OF_MONTH, -1)
			}
			else if(flash.date_action == 'next_month') {
				// Calendar.add clamps the day, so 31/01/24 with next_month gives 29/02/24.
				dateToView.add(Calendar.MONTH, 1)
			}
			else if(flash.date_action == 'prev_month') {
				dateToView.add(Calendar.MONTH, -1)
			}
		}
		dateToView.set(Calendar.SECOND,0)
		dateToView.set(Calendar.MILLISECOND,0)
		dateToView.set(Calendar.HOUR_OF_DAY,0)
		dateToView.set(Calendar.MINUTE,0)
		
		def jours = calendrierService.getJoursMois(dateToView.get(Calendar.MONTH), dateToView.get(Calendar.YEAR))
		return [dateToView:dateToView.format('dd/MM/yy'), jours:jours, tranchesDto:calendrierService.getTranchesForDate(dateToView.time), autoreload:autoreload]
	}
	 def changerPresence(Long id) {
		 def rendezVousInstance = RendezVous.get( id )
		 // Presence only flips on the appointment's own day; an unchanged present appointment keeps
		 // its arrival time.
		 if(rendezVousInstance.dateRendezVous.format('dd/MM/yy') == new Date().format('dd/MM/yy'))
		 	rendezVousInstance.present = !rendezVousInstance.present
		 if ( rendezVousInstance.present )
		 {
			 rendezVousInstance.dateArrivee = rendezVousInstance.dateArrivee ?: new Date()
		 }
		 else
		 {
			 rendezVousInstance.dateArrivee = null
		 }
		 rendezVousInstance.save(flush:true)
		 render( view:'_ligneRendezVous', model:[rdv:rendezVousInstance, autoreload:(rendezVousInstance.dateRendezVous.format('dd/MM/yy') == new Date().format('dd/MM/yy'))] )
	 }
	 
	 def changerSuivant(Long id) {
		 def today = new GregorianCalendar()
		 // Formatting and reparsing drops the time of day, matching viewday's midnight truncation.
		 today.setTime(Date.parse('dd/MM/yy',today.format('dd/MM/yy')))
		 for ( trancheDto in calendrierService.getTranchesForDate(today.time) ) {
			 for ( rv in trancheDto.rendezVous ) {
				// Clearing every other suivant leaves at most one next appointment among today's
				// slots.
				if ( rv.id == id ) {
					 rv.suivant = true
					 rv.save(flush:true)
				}
				else if(rv.suivant) {
					rv.suivant = false
					rv.save(flush:true)
				}
			 }
		 }
		 
		 redirect( action:'viewday', id:id )
	 }
	 
	 def semainier() {
		 GregorianCalendar dateToView = null
		if(params.dateToView == null) {
			dateToView = new GregorianCalendar()
		}
		else {
			dateToView = new GregorianCalendar()
			dateToView.setTime(Date.parse( 'dd/MM/yy', params.dateToView ))
		}
		if(params.addDays?.isNumber())
			dateToView.add(Calendar.DAY_OF_MONTH, new Integer(params.addDays))
		 // The days listed are firstDay+1 through firstDay+7.
		 dateToView.firstDayOfWeek = Calendar.SUNDAY
		 dateToView.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
		 Date firstDay = dateToView.getTime()
		 List jours = []
		 for ( int i = 1; i <= 7; i++ ) {
			  jours.add( firstDay + i )
		 }
		 List tranches = TrancheHoraire.list( sort : "ordre" )
		 // appointment count per "trancheId_day" key
		 Map tranchesRDV = [:]
		 for ( jour in jours ) {
			 for ( tranche in tranches ) {
				 // Keys use only the day of month, e.g. slot 3 on the 5th gives "3_05".
				 tranchesRDV.put( "" + tranche.id + "_" + jour.format('dd'), 0 )
			 }
		 }
		 
		 List rendezVous = RendezVous.findAllByDateRendezVousBetween( firstDay, firstDay + 7 )
		 for ( rdv in rendezVous ) {
			 int nbrTranches = rdv.nombreTranches != null ? rdv.nombreTranches : 1
			 def trancheId = rdv.trancheHoraire ? rdv.trancheHoraire.id : 0
			 // An appointment spanning several slots is counted in each following slot from
			 // nextTranche; keys not in the map, such as slot 0, are skipped.
			 while ( nbrTranches > 0 ) {
				 def key = "" + trancheId + "_" + rdv.dateRendezVous.format('dd')
				 if ( tranchesRDV.containsKey( key ) )
				 {
					 tranchesRDV.put( key, tranchesRDV.get( key ) + 1 )
				 }
				 trancheId = calendrierService.nextTranche( TrancheHoraire.get( trancheId ) ).id
				 nbrTranches--
			 }		 
			 
		 }
		 
		 return [dateToView:dateToView.getTime(),jours:jours, tranches:tranches, tranchesRDV:tranchesRDV]
	 }
	
	
}
