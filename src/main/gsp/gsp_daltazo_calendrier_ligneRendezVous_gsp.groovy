/*
 * Renders one calendar appointment row as HTML, mixing fixed HTML fragments with values written
 * through the codec writer. Before the visit is done it shows role-restricted controls and an edit
 * link. After the visit it shows payment links for linked visits. It ends with the patient link
 * and the optional reason.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_calendrier_ligneRendezVous_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1475239295000L
public static final String DEFAULT_CODEC = null
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/calendrier/_ligneRendezVous.gsp" }
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
codecOut.print(rdv.id)
printHtmlPart(1)
codecOut.print(divcolor)
printHtmlPart(2)
if(!((rdv.visiteEffectuee))) {
printHtmlPart(3)
createTagBody(2, {->
printHtmlPart(4)
// The doctor's link to mark the next patient appears only when autoreload is truthy.
if(autoreload) {
createTagBody(4, {->
printHtmlPart(5)
codecOut.print(resource(dir:'images/skin', file:'changer_suivant.png'))
printHtmlPart(6)
})
invokeTag('link','g',4,['controller':"calendrier",'action':"changerSuivant",'id':(rdv.id)],4)
}
printHtmlPart(3)
})
invokeTag('ifAllGranted','sec',5,['roles':"ROLE_MEDECIN"],2)
printHtmlPart(7)
createTagBody(2, {->
printHtmlPart(4)
if(autoreload) {
createTagBody(4, {->
printHtmlPart(8)
codecOut.print(rdv.presence())
printHtmlPart(9)
// The icon file name follows the current presence value, so the image tracks the state that
// changerPresence toggles.
codecOut.print(resource(dir:'images/skin', file:'changer_' + rdv.presence() + '.png'))
printHtmlPart(6)
})
// The reply replaces the element whose id is ligne_ plus the appointment id, so the row refreshes
// in place.
invokeTag('remoteLink','g',8,['controller':"calendrier",'action':"changerPresence",'id':(rdv.id),'update':"ligne_${rdv.id}"],4)
}
printHtmlPart(3)
})
invokeTag('ifAllGranted','sec',9,['roles':"ROLE_ASSISTANT"],2)
printHtmlPart(7)
createTagBody(2, {->
printHtmlPart(10)
codecOut.print(resource(dir:'images/skin', file:'clock.png'))
printHtmlPart(11)
})
invokeTag('link','g',11,['controller':"rendezVous",'action':"edit",'params':(['id':rdv.id])],2)
printHtmlPart(12)
}
else {
printHtmlPart(3)
for( v in (rdv.visitesLiees) ) {
printHtmlPart(4)
// Only visits whose reste() is above zero get a payment link.
if(v.reste() > 0) {
createTagBody(4, {->
printHtmlPart(10)
codecOut.print(resource(dir:'images/skin', file:'pay.png'))
printHtmlPart(13)
})
invokeTag('link','g',15,['controller':"reglement",'action':"create",'params':(['visite.id':v.id])],4)
}
printHtmlPart(14)
}
printHtmlPart(12)
}
printHtmlPart(12)
createTagBody(1, {->
codecOut.print(rdv.patient.encodeAsHTML())
})
// The name is greyed unless the patient is present and not yet seen. It blinks only for the next
// patient not yet seen.
invokeTag('link','g',18,['controller':"patient",'action':"show",'params':(['id':rdv.patient.id]),'style':((rdv.present && !rdv.visiteEffectuee) ? "" : "color:#99cc99;"),'class':((rdv.suivant && !rdv.visiteEffectuee) ? "blink" : "")],1)
// An empty or null motif leaves only the non-breaking space.
codecOut.print(rdv.motif ? " (" + rdv.motif.encodeAsHTML() + ")&nbsp;" : "&nbsp;")
printHtmlPart(15)
}
protected void init() {
	this.jspTags = JSP_TAGS
}
}
