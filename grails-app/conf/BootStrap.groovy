/*
 * Runs once at application start-up to prepare the database and the console. Parameters and
 * licence details load first, because the later user limit reads the licence type from
 * LicenceInfo. Roles and the admin account are created only when missing, so repeated starts reuse
 * existing rows. Users beyond the licence's allowance are then deleted, the admin gets ROLE_ADMIN
 * if not yet linked, and a start-up banner is printed.
 */
import daltazo.AppParams
import daltazo.Catalogue
import daltazo.Etat
import daltazo.Parametre
import groovy.sql.Sql
import daltazo.LicenceInfo
import daltazo.Role
import daltazo.TrancheHoraire
import daltazo.TypeAntecedent
import daltazo.TypeMesure
import daltazo.User
import daltazo.UserRole

class BootStrap {
    /**
     * Injected by Grails by name, and init calls its loadParameters before anything else.
     */
    def parametersService
    /**
     * Injected service whose loadLicenceInfo fills LicenceInfo, which is read below for the type
     * and the licenced flag.
     */
    def licenceService
    def dataSource

    def init = { servletContext ->
        //paramètres généraux que la page des paramètres lit et que saveParams exige tous remplis
        [[cle: 'devise', textVal: 'DH'], [cle: 'taille.impression', numVal: 24], [cle: 'honoraires.defaut', numVal: 0],
         [cle: 'facturation.defaut', textVal: 'visites'], [cle: 'affichage.actes', textVal: 'non']].each {
            if (!Parametre.findByCle(it.cle)) new Parametre(it).save(flush: true)
        }
        //chargement des paramètres
        parametersService.loadParameters()

        //lecture de la licence, construit la licence dans la classe LicenceInfo
       licenceService.loadLicenceInfo()

//utilisateurs ayant accés aux onglets
        def adminRole = Role.findByAuthority('ROLE_ADMIN') ?: new Role(authority: 'ROLE_ADMIN').save()
        def medecinRole = Role.findByAuthority('ROLE_MEDECIN') ?: new Role(authority: 'ROLE_MEDECIN').save()
        def dentisteRole = Role.findByAuthority('ROLE_DENTISTE') ?: new Role(authority: 'ROLE_DENTISTE').save()
        def assistantRole = Role.findByAuthority('ROLE_ASSISTANT') ?: new Role(authority: 'ROLE_ASSISTANT').save()
        def reglementRole = Role.findByAuthority('ROLE_REGLEMENT') ?: new Role(authority: 'ROLE_REGLEMENT').save()
        def referentielRole = Role.findByAuthority('ROLE_REFERENTIEL') ?: new Role(authority: 'ROLE_REFERENTIEL').save()
        def constantesRole = Role.findByAuthority('ROLE_CONSTANTES') ?: new Role(authority: 'ROLE_CONSTANTES').save()
        //Non utilisé
        def devRole = Role.findByAuthority('ROLE_DEV') ?: new Role(authority: 'ROLE_DEV').save()

        def adminUser = User.findByUsername('admin') ?: new User(
                username: 'admin',
                password: 'CHANGE_ME_ADMIN_PASSWORD',
                enabled: true).save(failOnError: true)

        //comptes du praticien et de l'assistant (page securite/changepw)
        def praticien = AppParams.database in ['dentiste', 'therapeute'] ? AppParams.database : 'medecin'
        def medecinUser = User.findByUsername(praticien) ?: new User(
                username: praticien,
                password: 'CHANGE_ME_MEDECIN_PASSWORD',
                enabled: true).save(failOnError: true)
        def assistantUser = User.findByUsername('assistant') ?: new User(
                username: 'assistant',
                password: 'CHANGE_ME_ASSISTANT_PASSWORD',
                enabled: true).save(failOnError: true)
        if (!medecinUser.authorities) {
            [medecinRole, reglementRole, referentielRole, constantesRole].each { UserRole.create medecinUser, it }
            if (praticien == 'dentiste') UserRole.create medecinUser, dentisteRole
        }
        if (!assistantUser.authorities) {
            UserRole.create assistantUser, assistantRole
        }

        //ici gestion du nombre limit d'utilisateurs de l'appli
        //Partie 1 : suppression des utilisateurs supplémentaires si la limite est atteinte
        if (LicenceInfo.getTypeLicence().equals("standard")) {

            // The count only decides whether the warning prints. The deletion below runs on every
            // start with a standard licence and finds nothing when three or fewer users exist.
            if (User.count() > 3) {
                println "Nombre d'utilisateurs depasse la limite convenue pour l licence standard les derniers utilisateurs ajoutes vont etre supprime >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n"
            }

            //on supprime les utilisateurs au-delà du nombre maximum autorisé (les derniers créés)
            def latestUsers = User.list(offset: 3, sort: 'id')
            // Users are sorted by id and the first three are skipped, so the oldest three stay;
            // with ids 1 to 5, users 4 and 5 are deleted.
            for (latestUser in latestUsers) {
                println "Suppression de " + latestUser
                // Flushing writes each delete to the database at once instead of at the end of the
                // session.
                latestUser.delete(flush: true)
            }
        }

        if (LicenceInfo.getTypeLicence().equals("etendue")) {

            if (User.count() > 11) {
                println "Nombre d'utilisateurs depasse la limite convenue pour l licence etendue les derniers utilisateurs ajoutes vont etre supprime  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n"
            }

            //on supprime les utilisateurs au-delà du nombre maximum autorisé (les derniers créés)
            def latestUsers = User.list(offset: 11, sort: 'id')
            // Same rule with eleven users kept; with 13 users, the two with the highest ids are
            // deleted.
            for (latestUser in latestUsers) {
                println "Suppression de " + latestUser
                latestUser.delete(flush: true)
            }
        }
        //les lignes que le code lit par un id fixe à partir de 0 sont insérées en SQL : le générateur increment commence à 1
        def sql = new Sql(dataSource)
        //états d'un cas : CasController.changeStatus passe de l'id n à (n+1) % nombre d'états
        if (!Etat.count()) {
            ['En cours', 'Terminé'].eachWithIndex { libelle, id -> sql.executeInsert('insert into etat (id, libelle) values (?, ?)', [id, libelle]) }
        }
        //catalogue 0 : les actes hors catalogue, que le schéma dentaire lit sans visite ni cas
        if (!Catalogue.get(0)) {
            sql.executeInsert('insert into catalogue (id, libelle) values (?, ?)', [0, 'Hors catalogue'])
        }
        //types d'antécédents et de constantes que la fiche patient propose (aucun écran ne les crée), et un premier catalogue d'actes
        if (!TypeAntecedent.count()) {
            ['Médicaux', 'Chirurgicaux', 'Familiaux', 'Allergies'].each { new TypeAntecedent(libelle: it).save(flush: true) }
        }
        if (!TypeMesure.count()) {
            [['Poids', 'kg'], ['Taille', 'cm'], ['Tension', 'mmHg'], ['Température', '°C']].eachWithIndex { m, i -> new TypeMesure(libelle: m[0], unite: m[1], ordre: i + 1).save(flush: true) }
        }
        if (Catalogue.count() < 2) {
            new Catalogue(libelle: 'Soins').save(flush: true)
        }
        //tranche horaire 0 : les visites sans rendez-vous (VisiteController.save, CalendrierService.nextTranche)
        if (!TrancheHoraire.get(0)) {
            sql.executeInsert('insert into tranche_horaire (id, horaire, ordre) values (?, ?, ?)', [0, 'Sans RV', 0])
        }
        if (!adminUser.authorities?.contains(adminRole)) {
            // The contains check stops a restart from adding a second link between admin and
            // ROLE_ADMIN.
            UserRole.create adminUser, adminRole

        }
        println "\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n||   " +
                "Daltazo logiciel de gestion de cabinet medical est maintenant accessible :"

        if (LicenceInfo.licenced) {
            // The licence holder text comes from LicenceInfo.toString, which loadLicenceInfo
            // filled.
            println "||   cette copie est licenciee pour : " + LicenceInfo.toString() +
                    "\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n"

        } else {
            println "\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n"
        }
        println " -> Lancement reussi, vous pouvez reduire cette fen\uFFFDtre (sans la fermer) et lancer votre navigateur web sur :"
        println " -> http://localhost:9080/daltazo"
        println " -> Si daltaZo est installe comme service (par defaut), vous n'avez plus besoin de lancer cette fenetre de commande"

    }

    /**
     * Nothing to release at shutdown.
     */
    def destroy = {
    }


}
