/*
 * Renders the print view of a fiche as an HTML page that sitemesh decorates with the print layout:
 * run() writes numbered static HTML parts, with tag calls and values between them. The head
 * captures meta, sets an entityName variable and builds a title from ficheInstance.titre. The body
 * prints AppParams.tailleImpression, a header template, ficheInstance.rendu and optional footers.
 * Which header, footers and extra head blocks appear depends only on LicenceInfo.nom and
 * LicenceInfo.prenom, lowercased and compared with fixed names. Each body is registered with
 * createTagBody before the invokeTag call that refers to it by number.
 */
import daltazo.AppParams
import daltazo.LicenceInfo
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_ficheprint_gsp extends GroovyPage {
/**
 * Stays empty here; init() gives it to the page as its JSP tag map.
 */
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1518692878123L
public static final String DEFAULT_CODEC = null

public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/fiche/print.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
// Static part 0 comes before head body 1, which captureHead consumes at the end of this block.
printHtmlPart(0)
createTagBody(1, {->
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("layout"),'content':("print")],-1)
printHtmlPart(1)
invokeTag('set','g',6,['var':("entityName"),'value':(message(code: 'fiche.label', default: 'Fiche'))],-1)
printHtmlPart(1)
// Body 3 holds the escaped title and is consumed by captureTitle. That call is itself body 2,
// which wrapTitleTag uses, so each registration must come before its tag.
createTagBody(2, {->
createTagBody(3, {->
printHtmlPart(2)
// The safe navigation means a null titre hands null to print instead of throwing.
codecOut.print(ficheInstance.titre?.encodeAsHTML())
})
invokeTag('captureTitle','sitemesh',7,[:],3)
})
invokeTag('wrapTitleTag','sitemesh',7,[:],2)
printHtmlPart(1)
// A match on either name field counts, ignoring case. For this name and the one tested below, the
// application name is written between static parts, closing with part 4 here and part 6 there.
if (LicenceInfo.nom.toLowerCase() == 'petit' || LicenceInfo.prenom.toLowerCase() == 'petit') {
printHtmlPart(3)
codecOut.print(AppParams.appName)
printHtmlPart(4)
}
printHtmlPart(5)
if (LicenceInfo.nom.toLowerCase() == 'lefevre' || LicenceInfo.prenom.toLowerCase() == 'lefevre') {
printHtmlPart(3)
codecOut.print(AppParams.appName)
printHtmlPart(6)
}
printHtmlPart(7)
})
invokeTag('captureHead','sitemesh',24,[:],1)
printHtmlPart(8)
createTagBody(1, {->
printHtmlPart(9)
codecOut.print(AppParams.tailleImpression)
printHtmlPart(10)
    // header template chosen by the licence holder's name
    if (LicenceInfo.nom.toLowerCase() == 'dupont' || LicenceInfo.prenom.toLowerCase() == 'dupont') {
// Branches are tried top to bottom and the first match wins, so a licence whose nom matches one
// entry and whose prenom matches another gets the earlier header.
printHtmlPart(11)
invokeTag('render','g',32,['template':("../layouts/entete_jean_dupont")],-1)
printHtmlPart(12)
    } else if (LicenceInfo.nom.toLowerCase() == 'martin' || LicenceInfo.prenom.toLowerCase() == 'martin') {
printHtmlPart(11)
invokeTag('render','g',36,['template':("../layouts/entete_claire_martin")],-1)
printHtmlPart(12)
    } else if (LicenceInfo.nom.toLowerCase() == 'bernard' || LicenceInfo.prenom.toLowerCase() == 'bernard') {
printHtmlPart(11)
invokeTag('render','g',40,['template':("../layouts/entete_alice_bernard")],-1)
printHtmlPart(12)
    } else if (LicenceInfo.nom.toLowerCase() == 'durand' || LicenceInfo.prenom.toLowerCase() == 'durand') {
printHtmlPart(11)
invokeTag('render','g',44,['template':("../layouts/entete_durand_paul")],-1)
printHtmlPart(12)
    } else if (LicenceInfo.nom.toLowerCase() == 'lefevre' || LicenceInfo.prenom.toLowerCase() == 'lefevre') {
printHtmlPart(11)
invokeTag('render','g',49,['template':("../layouts/entete_marc_lefevre")],-1)
printHtmlPart(12)
    } else if (LicenceInfo.nom.toLowerCase() == 'moreau' || LicenceInfo.prenom.toLowerCase() == 'moreau') {
printHtmlPart(11)
invokeTag('render','g',53,['template':("../layouts/entete_moreau_louis")],-1)
printHtmlPart(12)
    } else if (LicenceInfo.nom.toLowerCase() == 'petit' || LicenceInfo.prenom.toLowerCase() == 'petit') {
printHtmlPart(11)
invokeTag('render','g',56,['template':("../layouts/entete_julie_petit")],-1)
printHtmlPart(12)
    } else if (LicenceInfo.nom.toLowerCase() == 'roux' || LicenceInfo.prenom.toLowerCase() == 'roux') {
printHtmlPart(11)
invokeTag('render','g',59,['template':("../layouts/entete_nadia_roux")],-1)
printHtmlPart(12)
    } else if (LicenceInfo.nom.toLowerCase() == 'horizon' || LicenceInfo.prenom.toLowerCase() == 'horizon') {
printHtmlPart(11)
invokeTag('render','g',63,['template':("../layouts/entete_horizon_sante")],-1)
printHtmlPart(12)
    } else if (LicenceInfo.nom.toLowerCase() == 'girard' || LicenceInfo.prenom.toLowerCase() == 'girard') {
printHtmlPart(11)
invokeTag('render','g',67,['template':("../layouts/entete_girard_henri")],-1)
printHtmlPart(12)
    } else {
// This branch is reached only when neither field matches any listed name.
printHtmlPart(11)
invokeTag('render','g',71,['template':("../layouts/entete_generique")],-1)
printHtmlPart(12)
    }
printHtmlPart(13)
// rendu is printed through codecOut without the encodeAsHTML call the title gets.
codecOut.print(ficheInstance.rendu)
printHtmlPart(14)
    // The footers are separate ifs, not an else chain, so a licence whose nom and prenom match two
    // different footer names renders both footers. Names without a footer branch get none.
    if (LicenceInfo.nom.toLowerCase() == 'martin' || LicenceInfo.prenom.toLowerCase() == 'martin') {
printHtmlPart(12)
invokeTag('render','g',78,['template':("../layouts/pied_claire_martin")],-1)
printHtmlPart(15)
    }
printHtmlPart(16)
    if (LicenceInfo.nom.toLowerCase() == 'bernard' || LicenceInfo.prenom.toLowerCase() == 'bernard') {
printHtmlPart(12)
invokeTag('render','g',82,['template':("../layouts/pied_alice_bernard")],-1)
printHtmlPart(15)
    }
printHtmlPart(16)
    if (LicenceInfo.nom.toLowerCase() == 'petit' || LicenceInfo.prenom.toLowerCase() == 'petit') {
printHtmlPart(12)
invokeTag('render','g',86,['template':("../layouts/pied_julie_petit")],-1)
printHtmlPart(15)
    }
printHtmlPart(15)
    if (LicenceInfo.nom.toLowerCase() == 'lefevre' || LicenceInfo.prenom.toLowerCase() == 'lefevre') {
printHtmlPart(12)
invokeTag('render','g',89,['template':("../layouts/pied_marc_lefevre")],-1)
printHtmlPart(15)
    }
printHtmlPart(17)
})
// captureBody takes body 1, the block registered just above, and passes it to the layout.
invokeTag('captureBody','sitemesh',91,[:],1)
printHtmlPart(18)
}
@Override
protected void init() {
	// Links the static, empty tag map to this page instance.
	this.jspTags = JSP_TAGS
}
}
