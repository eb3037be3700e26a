/*
 * Builds a six-week calendar grid for a month with per-weekday styles, collects each time slot's
 * appointments for a date and flags whether the patient had a visit that day, and finds the slot
 * after a given one, wrapping to slot 0.
 */
package daltazo

public class CalendrierService {

	static transactional = true

	/**
	 * The month is Calendar's zero-based index, so 6 means July.
	 */
	def getJoursMois(int mois, int annee){
		def cal = new GregorianCalendar()
		cal.set(Calendar.MONTH,mois)
		cal.set(Calendar.YEAR,annee)
		cal.set(Calendar.DAY_OF_MONTH,1)
		def ret=[]
		//decalage pour commencer le lundi, 3 = mardi, 2 = lundi, 1 = dimanche
		def start = cal.get(Calendar.DAY_OF_WEEK)
		// The grid starts on Monday: July 1, 2011 has DAY_OF_WEEK 6, so it steps back 4 days to
		// Monday June 27; a Sunday start steps back 6.
		if(start > Calendar.SUNDAY)
		cal.time -= (start -2)
		else
		cal.time -= 6
		// 42 cells are six full weeks, enough for any month plus its leading and trailing days.
		for(i in 0..41){
			def jc = new JourCalendrierDto()
			jc.index = i
			jc.jourSemaine = cal.get(Calendar.DAY_OF_WEEK)
			jc.dateJour = cal.getTime()
			if(jc.jourSemaine == Calendar.MONDAY){
				jc.style = '{background-color:#EEEEEE;}'
			}
			else if(jc.jourSemaine == Calendar.SATURDAY){
				jc.style = '{background-color:#FFEEEE;}'
			}
			else if(jc.jourSemaine == Calendar.SUNDAY){
				jc.style = '{background-color:#FFBBBB;}'
			}
			cal.add(Calendar.DAY_OF_YEAR, 1)
			ret.add(jc)
		}
		return ret
	}

	def getTranchesForDate(Date dateToLook)
	{
		List tranchesDto = []
		for(tranche in TrancheHoraire.list()){
			def trancheDto = new TrancheHoraireDto(tranche: tranche, journee: dateToLook)
			trancheDto.rendezVous= RendezVous.findAllByDateRendezVousAndTrancheHoraire(dateToLook,tranche, [sort: 'dateArrivee'])
			for(RendezVous r in trancheDto.rendezVous){
				//on verifie que la visite a effectivement eu lieu
				def c = Visite.createCriteria()
				// Fetches up to 5 of this patient's visits dated from the appointment date to one
				// day later.
				def visites = c.call {
					and {
						//avec une marge de 1 jour car date visite est en time relatif
						between("dateVisite", r.dateRendezVous,r.dateRendezVous+1)
						cas{
							patient{eq("id", r.patient.id)}
						}
					}
					maxResults(5)
				}
				//si oui on chaine la visite au RDV
				if(visites.size()>0){
					r.visitesLiees = visites
					r.visiteEffectuee = true
				}
				//sinon on met le flag de visite effectuee a faux
				else{
					r.visiteEffectuee= false
				}
			}
			tranchesDto.add(trancheDto)
		}
		return tranchesDto
	}

	TrancheHoraire nextTranche(TrancheHoraire tranche)
	{
		if(tranche.id==0)
		return TrancheHoraire.get(0)
		// Takes the lowest ordre above the current one; if none is higher, it wraps to slot 0.
		List tranchesSuivantes = TrancheHoraire.findAll("from TrancheHoraire where ordre > ? order by ordre", [tranche.ordre])
		if(tranchesSuivantes.size()==0)
		return TrancheHoraire.get(0)
		else
		return tranchesSuivantes.get(0)

	}

	public static void main(String[] args) {
		def calserv = new CalendrierService()
		def jours= calserv.getJoursMois(6, 2011)
		for(j in jours){
			println j.dateJour
		}
	}
}
