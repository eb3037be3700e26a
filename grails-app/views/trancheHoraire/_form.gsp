<div class="fieldcontain ${hasErrors(bean: trancheHoraireInstance, field: 'horaire', 'error')} required">
	<label for="horaire"><g:message code="trancheHoraire.horaire.label" default="Horaire"/> <span class="required-indicator">*</span></label>
	<g:textField name="horaire" required="" value="${trancheHoraireInstance?.horaire}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: trancheHoraireInstance, field: 'ordre', 'error')} required">
	<label for="ordre"><g:message code="trancheHoraire.ordre.label" default="Ordre"/> <span class="required-indicator">*</span></label>
	<g:field type="number" name="ordre" required="" value="${trancheHoraireInstance?.ordre}"/>
</div>
