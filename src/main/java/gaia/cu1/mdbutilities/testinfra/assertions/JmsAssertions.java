package gaia.cu1.mdbutilities.testinfra.assertions;

import gaia.cu1.mdbutilities.testinfra.conditions.StringConditions;
import gaia.cu1.tools.infra.coordinator.SocMessage;
import gaia.cu1.tools.infra.jms.JmsSupport;
import gaia.cu1.tools.infra.jms.terminals.ServiceMsgTerminal;
import gaia.cu1.tools.infra.jms.util.JmsSupportException;

import java.io.Serializable;

import javax.jms.JMSException;

import org.fest.assertions.api.Assertions;
import org.fest.assertions.core.Condition;

/**
 * Assertion methods about queues and JMS content operating with {@link JmsSupport}.
 */
public class JmsAssertions {
    
    /**
     * Asserts that a queue is completely empty for the specified time.
     *
     * @param jms The JMS interface to check.
     * @param queueName the queue to check.
     * @param maxMessageWaitTime short time to check events
     * 
     * @throws JmsSupportException in case an exception occurs getting status from the queue.
     * @throws JMSException in case an exception occurs getting messages.
     */
    public static void assertNoMessageOnQueue(JmsSupport jms, String queueName, long maxMessageWaitTime)
            throws JmsSupportException, JMSException {

        // Waits at most maxMessageWaitTime for a message. A null result means nothing arrived in
        // that time.
        ServiceMsgTerminal<SocMessage, Serializable> opTerm = jms.getServiceMsgTerminal(queueName);
        opTerm.setMaxWait(maxMessageWaitTime);
        SocMessage opMsg = opTerm.receive();
        // The terminal is closed before asserting, so a failing assertion does not leave it open.
        opTerm.close();

        Assertions.assertThat(opMsg).as("No message should be present on queue " + queueName).isNull();
    }

    /**
     * Assert that a matching message appears on the queue.
     * The message name should match the {@code msgName} (e.g. 'WarnMsg_GM1_Q2').
     * 
     * @param jms The JMS interface to check.
     * @param queueName the queue to check.
     * @param msgName the message name to be compared.
     *
     * @return the message received on the given queue.
     * 
     * @throws JmsSupportException in case an exception occurs getting status from the queue.
     * @throws JMSException in case an exception occurs getting messages.
     */
    public static SocMessage assertMessageOnQueue(JmsSupport jms, String queueName, String msgName)
            throws JmsSupportException, JMSException {
        // The match is a case-sensitive substring test, so "WarnMsg" also accepts
        // "WarnMsg_GM1_Q2".
        return assertMessageOnQueue(jms, queueName, StringConditions.contains(msgName));
    }

    /**
     * Assert that a matching message appears on the queue.
     * The message name should match the {@code condition}.
     * 
     * @param jms The JMS interface to check.
     * @param queueName the queue to check.
     * @param condition the condition that should check the message name.
     *
     * @return the message received on the given queue.
     * 
     * @throws JmsSupportException in case an exception occurs getting status from the queue.
     * @throws JMSException in case an exception occurs getting messages.
     */
    public static SocMessage assertMessageOnQueue(JmsSupport jms, String queueName, Condition<String> condition)
            throws JmsSupportException, JMSException {

        ServiceMsgTerminal<SocMessage, Serializable> opTerm = jms.getServiceMsgTerminal(queueName);
        // The wait is fixed at 10000 ms, unlike assertNoMessageOnQueue, which takes it as a
        // parameter.
        opTerm.setMaxWait(10000);

        SocMessage opMsg = opTerm.receive();
        opTerm.close();
        
        // The null check must come first so that getName below is never called on a missing
        // message. The text uses the condition's toString, which is the bare pattern.
        Assertions.assertThat(opMsg).as(queueName + " should have a " + condition + " message").isNotNull();
        Assertions.assertThat(opMsg.getName()).is(condition);
        
        return opMsg;
    }

}
