/*
 * Renders a catalogue picker for users holding ROLE_MEDECIN, since the whole page body is the tag
 * body given to sec:ifAllGranted. When a visit or a case is in scope, it lists every catalogue as
 * an AJAX link that loads that catalogue's acts into catalogue_actes, plus a link for acts outside
 * any catalogue. It then emits a remote form that sends patient, visit, case and act code to
 * dentition/addActeAndEtat and refreshes actesVisite.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage
import daltazo.AppParams
import daltazo.Catalogue

class gsp_daltazo_catalogue_catalogues_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1475563605000L
public static final String DEFAULT_CODEC = null

public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/catalogue/_catalogues.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
createTagBody(1, {->
printHtmlPart(1)
// catalogue links are only offered when a visit or a case is present
if(true && (visiteInstance || casInstance)) {
printHtmlPart(2)
for(catalogue in Catalogue.list()) {
printHtmlPart(3)
createTagBody(4, {->
printHtmlPart(4)
codecOut.print(catalogue.libelle?.encodeAsHTML())
printHtmlPart(5)
})
// Each link passes the catalogue id, so the server returns only that catalogue's acts.
invokeTag('remoteLink','g',5,['controller':("acte"),'action':("catalogueActes"),'id':(catalogue.id),'update':("catalogue_actes")],4)
printHtmlPart(6)
}
printHtmlPart(7)
createClosureForHtmlPart(8, 3)
// casid comes from the case, else from the visit's case; the guard makes sure one of the two
// exists. visiteid is 0 when there is no visit.
invokeTag('remoteLink','g',7,['controller':("acte"),'action':("horsCatalogue"),'update':("catalogue_actes"),'params':([casid:casInstance ? casInstance.id : visiteInstance.cas.id, visiteid:visiteInstance ? visiteInstance.id :0])],3)
printHtmlPart(9)
}
printHtmlPart(1)
createTagBody(2, {->
printHtmlPart(7)
// The patient id falls back first to the visit's case patient, then to the case's patient.
invokeTag('field','g',11,['type':("hidden"),'name':("patientid"),'value':(patientInstance ? patientInstance.id : (visiteInstance ? visiteInstance.cas.patient.id : casInstance.patient.id))],-1)
printHtmlPart(7)
invokeTag('field','g',12,['type':("hidden"),'name':("visiteid"),'value':(visiteInstance ? visiteInstance.id : '')],-1)
printHtmlPart(7)
invokeTag('field','g',13,['type':("hidden"),'name':("casid"),'value':(casInstance ? casInstance.id : '')],-1)
printHtmlPart(7)
// This field starts without a value and is reached through its id codeacte.
invokeTag('field','g',14,['type':("hidden"),'id':("codeacte"),'name':("codeacte")],-1)
printHtmlPart(9)
})
invokeTag('formRemote','g',15,['url':([controller:'dentition', action:'addActeAndEtat']),'update':("actesVisite"),'name':("etatForm"),'id':("etatForm")],2)
printHtmlPart(10)
codecOut.print(AppParams.appName)
printHtmlPart(11)
if(true && (visiteInstance || casInstance)) {
printHtmlPart(12)
}
printHtmlPart(13)
})
invokeTag('ifAllGranted','sec',1,['roles':("ROLE_MEDECIN")],1)
}
protected void init() {
	this.jspTags = JSP_TAGS
}
}
