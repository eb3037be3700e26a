<div class="fieldcontain ${hasErrors(bean: listeValeursInstance, field: 'code', 'error')} required">
	<label for="code"><g:message code="listeValeurs.code.label" default="Code"/> <span class="required-indicator">*</span></label>
	<g:textField name="code" required="" value="${listeValeursInstance?.code}"/>
</div>
