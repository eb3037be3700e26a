package daltazo

/**
 * One cell of the month grid that CalendrierService.getJoursMois builds (42 cells, six weeks).
 */
class JourCalendrierDto {
	int index
	int jourSemaine
	Date dateJour
	String style
}
