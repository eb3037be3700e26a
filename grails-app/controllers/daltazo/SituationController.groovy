/*
 * Builds day, week, month and year summaries of visits (Visite) and payments (Reglement) for the
 * date passed as dd/MM/yy in params.dateToView. Each action first turns that date into a start and
 * end bound, then loads visits by dateVisite and payments by datePaiement within those bounds. It
 * then sums honoraires and valeur and returns a model map for its view. The logged-in user's
 * roles, read through springSecurityService, decide whether every payment or only those with no
 * comptabilisePour value are listed.
 */
package daltazo

class SituationController {

    def springSecurityService

    def index() {
        redirect(action: "situationjournee", params: params)
    }


    /**
     * Covers a single day: the bounds run from midnight of dateToView to midnight of the next day,
     * since parsing with no time part yields midnight and adding 1 to a Groovy Date adds one day.
     */
    def situationjournee =  {

        def dateToView = new Date().parse("dd/MM/yy", params.dateToView) 

        def visitesJournee =  Visite.findAllByDateVisiteBetween(dateToView,dateToView + 1)

        def totalAEncaisser = 0
        def totalReglements = 0

        for(Visite v : visitesJournee) {
            totalAEncaisser += v.honoraires
        }
        
        def reglementsJournee
        if ( springSecurityService.principal.authorities*.authority.contains('ROLE_MEDECIN') ){
            // Users with ROLE_MEDECIN get every payment in the range.
            reglementsJournee =  Reglement.findAllByDatePaiementBetween(dateToView,dateToView + 1)
        } else {
            // Any other user only gets payments whose comptabilisePour is null.
            reglementsJournee =  Reglement.findAllByComptabilisePourIsNullAndDatePaiementBetween(dateToView,dateToView + 1)
        }
        for(Reglement r : reglementsJournee) {
            // The sum starts at 0, so a day with no payments gives a totalReglements of 0.
            totalReglements += r.valeur
        }
        
        [visiteInstanceList: visitesJournee, reglementInstanceList: reglementsJournee, totalReglements: totalReglements]
        
    }


    // les données dateToView sont envoyées au format dd/MM/yy

    def situationsemaine =  {
        // dateToView permet de localiser la semaine
        def dateToView = new Date().parse("dd/MM/yy", params.dateToView) 
        // de = le premier jour de la semaine (Dimanche) . a = le dimanche suivant, borne de fin de la semaine

        /*  WARNING !!!!
            lors d'une comparaison de date, ne pas oublier que pour couvrir la journeé il faut utiliser <= et >
            car une date du type 05/05/2011 à 15h00 est != 05/05/2011 à 00h00
        */

        GregorianCalendar jourCal = new GregorianCalendar()
        jourCal.setTime( dateToView )

        def de = dateToView - (jourCal.get(Calendar.DAY_OF_WEEK) - 1) // le dimanche
        def a = de + 7 // le dimanche suivant

        def visitessemaine = Visite.findAllByDateVisiteBetween( de , a )
        def totalAEncaisser = 0
        for(Visite v : visitessemaine) {
            // For the week, DAY_OF_WEEK counts Sunday as 1, so subtracting (DAY_OF_WEEK - 1) days
            // goes back to Sunday. Example: Wednesday 04/05/2011 has DAY_OF_WEEK 4, so de is
            // Sunday 01/05/2011 and a is 08/05/2011.
            totalAEncaisser += v.honoraires
        }
        
        def totalReglements = 0

        def reglementssemaine
        if ( springSecurityService.principal.authorities*.authority.contains('ROLE_MEDECIN') ){
            reglementssemaine =  Reglement.findAllByDatePaiementBetween(de , a)
        } else {
            reglementssemaine =  Reglement.findAllByComptabilisePourIsNullAndDatePaiementBetween(de , a)
        }
        for(Reglement r : reglementssemaine) {
            totalReglements += r.valeur
        }
        [visiteInstanceList: visitessemaine, reglementInstanceList: reglementssemaine, totalReglements: totalReglements, dateToView: params.dateToView]
        
    }


    // les données dateToView sont envoyées au format dd/MM/yy

    def situationmois =  {

        // dateToView permet de localiser le mois
        def dateToView = new Date().parse("dd/MM/yy", params.dateToView) 

        // de = le premier jour du mois 
        def de = new Date().parse("dd/MM/yy", "01/" + dateToView.format("MM") + "/" + dateToView[Calendar.YEAR])
        // a = le premier jour du mois suivant
        def a = new Date().parse("dd/MM/yy", "01/" + dateToView.format("MM") + "/" + dateToView[Calendar.YEAR])
        if (de.month < 12) {
            // Date.month counts from 0. For 15/05/2011, de is 01/05/2011 with month 4, and setting
            // month 5 makes a 01/06/2011.
            a.setMonth(de.month + 1)
        } else {
            a.setYear(de.year + 1)
            a.setMonth(1)
        }        

        def visitesmois = Visite.findAllByDateVisiteBetween( de , a  )

        def totalAEncaisser = 0
        def totalReglements = 0
        for(Visite v : visitesmois){
            totalAEncaisser += v.honoraires
        }

        def reglementsMois
        if ( springSecurityService.principal.authorities*.authority.contains('ROLE_MEDECIN') ){
            reglementsMois =  Reglement.findAllByDatePaiementBetween(de , a)
        } else {
            reglementsMois =  Reglement.findAllByComptabilisePourIsNullAndDatePaiementBetween(de , a)

        }

        for(Reglement rm : reglementsMois) {
            totalReglements += rm.valeur
        }
        
        if (params.format == "simple") {
            // With format=simple the same model goes to the situationmoissimple view instead of
            // the default one.
            render (view: "situationmoissimple", model: [visiteInstanceList: visitesmois, reglementInstanceList: reglementsMois, totalReglements: totalReglements, dateToView: params.dateToView])
            // The return stops the closure so the model map below is not also produced after
            // render.
            return
        }

        [visiteInstanceList: visitesmois, reglementInstanceList: reglementsMois, totalReglements: totalReglements, dateToView: params.dateToView]
            
    }



    /**
     * The year is read as four digits through dateToView[Calendar.YEAR], so the "yy" pattern reads
     * "01/01/2011" as 2011 and not as a two-digit year.
     */
    def situationannee =  {

        // dateToView permet de localiser l'année
        def dateToView = new Date().parse("dd/MM/yy", params.dateToView) 

        // de = le premier jour de l'année
        def de = new Date().parse("dd/MM/yy", "01/01/" + dateToView[Calendar.YEAR])
        // a = le premier jour de l'année suivante
        def a = new Date().parse("dd/MM/yy", "01/01/" + dateToView[Calendar.YEAR])
        a.setYear(de.year + 1)
        
        def visitesannee =  Visite.findAllByDateVisiteBetween( de , a  )

        def totalAEncaisser = 0
        def totalReglements = 0
        for(Visite v : visitesannee){
            // Date.year counts years since 1900, and setYear(de.year + 1) moves a from 01/01/2011
            // to 01/01/2012.
            totalAEncaisser += v.honoraires
        }
        
        def reglementsAnnee
        if ( springSecurityService.principal.authorities*.authority.contains('ROLE_MEDECIN') ){
            reglementsAnnee =  Reglement.findAllByDatePaiementBetween(de , a)
        } else {
            reglementsAnnee =  Reglement.findAllByComptabilisePourIsNullAndDatePaiementBetween(de , a)
        }

        for(Reglement ra : reglementsAnnee) {
            totalReglements += ra.valeur
        }
        
        if (params.format == "simple") {
            // As in the month summary, format=simple sends the same model to situationanneesimple
            // and then returns.
            render (view: "situationanneesimple", model:[visiteInstanceList: visitesannee, reglementInstanceList: reglementsAnnee, totalReglements: totalReglements, dateToView: params.dateToView])
            return
        }
        
        
        [visiteInstanceList: visitesannee, reglementInstanceList: reglementsAnnee, totalReglements: totalReglements, dateToView: params.dateToView]

    }


}
