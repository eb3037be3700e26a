<%@ page import="daltazo.Visite" %>

<g:hiddenField name="cas.id" value="${visiteInstance?.cas?.id}"/>
<div class="fieldcontain">
	<label><g:message code="visite.patient.label" default="Patient et cas"/></label>
	${visiteInstance?.cas?.patient?.nomTitre()?.encodeAsHTML()} / ${visiteInstance?.cas?.encodeAsHTML()}
</div>

<div class="fieldcontain ${hasErrors(bean: visiteInstance, field: 'dateVisite', 'error')} required">
	<label for="dateVisite">
		<g:message code="visite.dateVisite.label" default="Date et motif"/>
		<span class="required-indicator">*</span>
	</label>
	<g:datePicker name="dateVisite" precision="minute" value="${visiteInstance?.dateVisite}"/>
	<g:textField name="motif" maxlength="100" size="45" value="${visiteInstance?.motif}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: visiteInstance, field: 'control', 'error')}">
	<label for="control"><g:message code="visite.control.label" default="Control"/></label>
	<g:checkBox name="control" value="${visiteInstance?.control}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: visiteInstance, field: 'interogatoire', 'error')}">
	<label for="interogatoire"><g:message code="visite.interogatoire.label" default="Interrogatoire"/></label>
	<g:textArea name="interogatoire" cols="40" rows="4" maxlength="500" value="${visiteInstance?.interogatoire}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: visiteInstance, field: 'examenClinique', 'error')}">
	<label for="examenClinique"><g:message code="visite.examenClinique.label" default="Examen Clinique"/></label>
	<g:textArea name="examenClinique" cols="40" rows="4" maxlength="500" value="${visiteInstance?.examenClinique}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: visiteInstance, field: 'conclusions', 'error')}">
	<label for="conclusions"><g:message code="visite.conclusions.label" default="Conclusions"/></label>
	<g:textArea name="conclusions" cols="40" rows="4" maxlength="500" value="${visiteInstance?.conclusions}"/>
</div>

<g:render template="notes"/>

<div class="fieldcontain ${hasErrors(bean: visiteInstance, field: 'honoraires', 'error')} required">
	<label for="honoraires">
		<g:message code="visite.honoraires.label" default="Honoraires"/>
		<span class="required-indicator">*</span>
	</label>
	<g:field type="number" name="honoraires" step="any" required="" value="${fieldValue(bean: visiteInstance, field: 'honoraires')}"/> ${daltazo.AppParams.devise}
</div>
