/*
 * Supplies page tags that print the licence state, render a tag body only when the licence is or
 * is not active, and print a user role chosen from the configured database. The list tags each
 * read every label from one table, or medication classes and DCIs through raw SQL on the data
 * source, and write them as comma-separated quoted JavaScript strings for use inside page scripts.
 */
import groovy.sql.Sql
import daltazo.AppParams
import daltazo.Assurance
import daltazo.Fonction
import daltazo.LicenceInfo
import daltazo.Motif
import daltazo.TypeCas

class SimpleTagLib {
    def licenceService
    def parametersService
    def dataSource

    def loged = {attrs ->
        out << LicenceInfo.toString()
    }

    def ifLicenced ={attrs, body ->
      if (LicenceInfo.licenced){
        out << body()
      }else{out<<''}
    }

    def ifNotLicenced ={attrs, body ->
      if (!LicenceInfo.licenced){
        out << body()
      }else{out<<''}
    }


    /**
     * JavaScript escaping keeps quotes inside a label from ending the literal, and String.valueOf
     * turns null into "null".
     */
    private String jsString(value) {
       return '"' + String.valueOf(value).encodeAsJavaScript() + '"'
    }

    def listeFonctions = {attrs ->
       String ret = ''
       for (f in Fonction.list()){
            // A comma precedes every label but the first, so labels A and B give "A","B" and an
            // empty table gives nothing.
            if (ret == '')
              ret += jsString(f.libelle)
            else ret += ','+jsString(f.libelle)
       }
       out << ret
    }

    def listeAssurances = {
       String ret = ''
       for (a in Assurance.list()){
            if (ret == '')
              ret += jsString(a.libelle)
            else ret += ','+jsString(a.libelle)
       }
       out << ret
    }

    def listeTypesCas = {
       String ret = ''
       for (tc in TypeCas.list()){
            if (ret == '')
              ret += jsString(tc.libelle)
            else ret += ','+jsString(tc.libelle)
       }
       out << ret
    }

     def listeMotifs = {
       String ret = ''
       for (m in Motif.list()){
            if (ret == '')
              ret += jsString(m.libelle)
            else ret += ','+jsString(m.libelle)
       }
       out << ret
    }

     def listeClasseMed = {
        def sql = new Sql(dataSource)
        String ret = ''
        for (row in sql.rows("select distinct classe as classedci from medicament union select distinct dci as classedci from medicament"))
        {          
            if (ret == '')
              ret += jsString(row['classedci'])
            else ret += ','+jsString(row['classedci'])
        }
        out << ret
     }

     def defaultUser = {
        if (AppParams.database=='dentiste'){
          out << 'dentiste'
        }else
        if (AppParams.database=='therapeute'){
           out << 'therapeute'
        }else
        out << 'medecin'
     }
}
