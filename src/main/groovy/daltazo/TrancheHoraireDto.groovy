/*
 * Groups a date, a TrancheHoraire and a rendezVous list, and prints itself as the slot's horaire
 * value.
 */
package daltazo

import org.apache.commons.logging.Log
import org.apache.commons.logging.LogFactory


 class TrancheHoraireDto {

	Date journee
	TrancheHoraire tranche
	List rendezVous = []
	
	
	private static Log log = LogFactory.getLog("daltazo.TrancheHoraireDto")
	

	
	/**
	 * Needs tranche to be set, since a null tranche makes this throw a NullPointerException.
	 */
	String toString(){
		return tranche.horaire
	}
	
	
	
}
