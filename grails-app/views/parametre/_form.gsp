<div class="fieldcontain ${hasErrors(bean: parametreInstance, field: 'cle', 'error')} required">
	<label for="cle"><g:message code="parametre.cle.label" default="Clé"/> <span class="required-indicator">*</span></label>
	<g:textField name="cle" maxlength="50" required="" value="${parametreInstance?.cle}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: parametreInstance, field: 'numVal', 'error')}">
	<label for="numVal"><g:message code="parametre.numVal.label" default="Valeur numérique"/></label>
	<g:textField name="numVal" value="${fieldValue(bean: parametreInstance, field: 'numVal')}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: parametreInstance, field: 'textVal', 'error')}">
	<label for="textVal"><g:message code="parametre.textVal.label" default="Valeur texte"/></label>
	<g:textField name="textVal" value="${parametreInstance?.textVal}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: parametreInstance, field: 'dateVal', 'error')}">
	<label for="dateVal"><g:message code="parametre.dateVal.label" default="Date"/></label>
	<g:datePicker name="dateVal" precision="day" value="${parametreInstance?.dateVal}" default="none" noSelection="['': '']"/>
</div>
<div class="fieldcontain ${hasErrors(bean: parametreInstance, field: 'numVal2', 'error')}">
	<label for="numVal2"><g:message code="parametre.numVal2.label" default="Valeur numérique 2"/></label>
	<g:textField name="numVal2" value="${fieldValue(bean: parametreInstance, field: 'numVal2')}"/>
</div>
