package com.lorromex.aijiyuan._activity._community._activity._answer;

/**
 * An empty type with no fields or methods; it carries no data.
 */
public class QuestionListBean {
}
